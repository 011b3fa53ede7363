/*
 * Shows a Material information dialog with a fixed title, the stored message and an OK button that
 * closes it. DialogObserver posts it through runOnUiThread, because dialogs have to be built on
 * the UI thread.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AlertDialogRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final String message;

    public AlertDialogRunnable(AppCompatActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AppCompatActivity activity = this.activity;
        String message = this.message;
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("Information");
        builder.setMessage(message);
        // One shared listener can serve every dialog because all it does is dismiss.
        DismissDialogListener listener = DismissDialogListener.INSTANCE;
        builder.setPositiveButton("OK", listener);
        builder.show();
    }
}
