/*
 * Dismisses the snackbar whose action button was clicked. SnackbarRunnable creates one listener
 * for each snackbar it shows.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        this.snackbar.dismiss();
    }
}
