/*
 * Shows the stored text as a short toast over the given activity. ToastObserver posts it to the UI
 * thread.
 */
package app.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class ToastRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final String it;

    public ToastRunnable(AppCompatActivity activity, String it) {
        this.activity = activity;
        this.it = it;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.it, Toast.LENGTH_SHORT).show();
    }
}
