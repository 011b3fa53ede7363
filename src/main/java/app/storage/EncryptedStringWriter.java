package app.storage;

import c.n.q;

public final class EncryptedStringWriter implements q {
    public EncryptedStringWriter(EncryptedFileStore store, String key) {
        this.store = store;
        this.key = key;
    }

    /**
     * Catches every Exception, so a failed write or a non-String value is only logged.
     */
    @Override
    public final void b(Object value) {
        try {
            this.store.writeEncrypted(this.key, (String) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final EncryptedFileStore store;
    public final String key;
}
