/*
 * Runnable that attaches an IntegerStoreWriter to the LiveData with observeForever, so the current
 * Integer and every later one are saved under the key. It is posted to the main thread, as
 * observeForever requires.
 */
package app.storage;

import androidx.lifecycle.MutableLiveData;

public final class IntegerLiveDataPoster implements Runnable {
    public IntegerLiveDataPoster(EncryptedFileStore store, MutableLiveData liveData, String key) {
        this.store = store;
        this.liveData = liveData;
        this.key = key;
    }

    @Override
    public final void run() {
        this.liveData.observeForever(new IntegerStoreWriter(this.store, this.key));
    }

    public final EncryptedFileStore store;
    public final MutableLiveData liveData;
    public final String key;
}
