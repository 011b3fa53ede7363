/*
 * Runnable that attaches a BooleanStoreWriter to the LiveData with observeForever, so the current
 * value and every later one are saved under the key. It must run on the main thread, hence
 * mainHandler.post.
 */
package app.storage;

import androidx.lifecycle.MutableLiveData;

public final class BooleanLiveDataPoster implements Runnable {
    public BooleanLiveDataPoster(EncryptedFileStore store, MutableLiveData liveData, String key) {
        this.store = store;
        this.liveData = liveData;
        this.key = key;
    }

    @Override
    public final void run() {
        this.liveData.observeForever(new BooleanStoreWriter(this.store, this.key));
    }

    public final EncryptedFileStore store;
    public final MutableLiveData liveData;
    public final String key;
}
