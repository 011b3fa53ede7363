/*
 * Shows each non-empty string posted to a LiveData as a short toast, by posting a ToastRunnable to
 * the UI thread. Null and empty values are skipped.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class ToastObserver implements Observer {
    public final AppCompatActivity activity;

    public ToastObserver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity activity = this.activity;
        String it = (String) obj;
        if (it != null && !it.isEmpty()) {
            activity.runOnUiThread(new ToastRunnable(activity, it));
        }
    }

}
