package app.storage;

import androidx.lifecycle.Observer;

/**
 * Observer that saves each String value encrypted under its key through writeEncrypted. Any
 * failure, including a non-String value, is printed and dropped.
 */
public final class EncryptedStringWriter implements Observer {
    public EncryptedStringWriter(EncryptedFileStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            this.store.writeEncrypted(this.key, (String) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final EncryptedFileStore store;
    public final String key;
}
