/*
 * Shows each non-empty string posted to a LiveData as a snackbar on the given view, with the
 * stored message as the action label. The work is posted through runOnUiThread to
 * SnackbarRunnable. Null and empty strings show nothing.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class SnackbarObserver implements Observer {
    public final AppCompatActivity activity;
    public final View view;
    public final String message;

    public SnackbarObserver(AppCompatActivity activity, View view, String message) {
        this.activity = activity;
        this.view = view;
        this.message = message;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity activity = this.activity;
        View view = this.view;
        String message = this.message;
        String it = (String) obj;
        if (it != null && !it.isEmpty()) {
            activity.runOnUiThread(new SnackbarRunnable(it, view, message));
        }
    }
}
