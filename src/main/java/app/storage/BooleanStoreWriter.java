/*
 * Observer that saves each Boolean as the plain text "true" or "false" under its key. getBoolean
 * reads "true" back as true and any other content as false. IO errors are printed and dropped.
 */
package app.storage;

import androidx.lifecycle.Observer;

import java.io.IOException;

public final class BooleanStoreWriter implements Observer {
    public BooleanStoreWriter(EncryptedFileStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            this.store.writePlain(this.key, ((Boolean) value).toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final EncryptedFileStore store;
    public final String key;
}
