package app.storage;

import c.n.p;

/**
 * Posted on the store's main handler, so liveData.f runs on the main thread with an
 * IntegerStoreWriter for the same key.
 */
public final class IntegerLiveDataPoster implements Runnable {
    public IntegerLiveDataPoster(EncryptedFileStore store, p liveData, String key) {
        this.store = store;
        this.liveData = liveData;
        this.key = key;
    }

    @Override
    public final void run() {
        this.liveData.f(new IntegerStoreWriter(this.store, this.key));
    }

    public final EncryptedFileStore store;
    public final p liveData;
    public final String key;
}
