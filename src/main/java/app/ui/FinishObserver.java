/*
 * Finishes the given activity once the observed Boolean becomes true. PermissionActivity attaches
 * it to UiState's visible value in onCreate.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class FinishObserver implements Observer {
    public final PermissionActivity activity;

    public FinishObserver(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PermissionActivity activity = this.activity;
        Boolean it = (Boolean) obj;
        Objects.requireNonNull(activity);
        if (it) {
            activity.finish();
        }
    }
}
