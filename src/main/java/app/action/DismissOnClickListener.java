/*
 * Dialog button listener that only dismisses the dialog it is called for; it holds no state, so
 * the single shared INSTANCE serves every caller.
 */
package app.action;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
