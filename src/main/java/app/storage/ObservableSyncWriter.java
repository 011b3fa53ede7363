package app.storage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

/**
 * Observer for the reverse direction: it copies each LiveData value into the ObservableField. The
 * reference check skips a value that is already the field's own object.
 */
public final class ObservableSyncWriter implements Observer {
    public ObservableSyncWriter(ObservableField source) {
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        if (value == this.source.get()) {
            return;
        }

        this.source.set(value);
    }

    public final ObservableField source;
}
