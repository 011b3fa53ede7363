package app.storage;

import androidx.lifecycle.Observer;

import java.io.IOException;

/**
 * Observer that saves each String value as plain text under its key. writePlain stores a null
 * value as "", so it reads back as empty. IO errors are printed and dropped.
 */
public final class StringStoreWriter implements Observer {
    public StringStoreWriter(EncryptedFileStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            this.store.writePlain(this.key, (String) value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final EncryptedFileStore store;
    public final String key;
}
