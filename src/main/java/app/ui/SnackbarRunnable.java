/*
 * Builds and shows one snackbar on the UI thread. Its action button, labelled with the stored
 * message, closes it.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarRunnable implements Runnable {
    public final String it;
    public final View view;
    public final String message;

    public SnackbarRunnable(String it, View view, String message) {
        this.it = it;
        this.view = view;
        this.message = message;
    }

    @Override
    public final void run() {

        String it = this.it;
        View view = this.view;
        String messageText = this.message;
        // long texts stay until dismissed
        Snackbar snackbar = Snackbar.make(view, (CharSequence) it, (it.length() > 32 ? -2 : 0));
        snackbar.setAction(messageText, new SnackbarActionListener(snackbar));
        snackbar.show();
    }
}
