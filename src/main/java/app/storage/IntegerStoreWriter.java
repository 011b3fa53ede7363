package app.storage;

import androidx.lifecycle.Observer;

import java.io.IOException;

/**
 * Observer that saves each Integer as decimal plain text under its key, for example 8080 as
 * "8080". SettingsStore parses it back with Integer.parseInt. IO errors are printed and dropped.
 */
public final class IntegerStoreWriter implements Observer {
    public IntegerStoreWriter(EncryptedFileStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            this.store.writePlain(this.key, ((Integer) value).toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final EncryptedFileStore store;
    public final String key;
}
