package app.storage;

import androidx.databinding.ObservableField;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

/**
 * Data-binding callback that copies an ObservableField's value into a MutableLiveData each time
 * the field reports a change. postValue may be called from any thread; the new value reaches
 * observers later on the main thread.
 */
public final class ObservableSyncCallback extends Observable.OnPropertyChangedCallback {
    public ObservableSyncCallback(ObservableField source, MutableLiveData target) {
        super();
        this.source = source;
        this.target = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Reference comparison: the same object is skipped, but an equal yet distinct object is
        // still posted.
        if (this.source.get() == this.target.getValue()) {
            return;
        }

        this.target.postValue(this.source.get());
    }

    public final ObservableField source;
    public final MutableLiveData target;
}
