/*
 * Turns each non-empty string posted to a LiveData into an information dialog, handed to
 * AlertDialogRunnable on the UI thread. Null and empty values are ignored.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class DialogObserver implements Observer {
    public final AppCompatActivity activity;

    public DialogObserver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity activity = this.activity;
        String it = (String) obj;
        if (it != null && !it.isEmpty()) {
            activity.runOnUiThread(new AlertDialogRunnable(activity, it));
        }
    }
}
