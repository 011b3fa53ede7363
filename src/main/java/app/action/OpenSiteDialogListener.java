/*
 * Dialog button listener that opens the app's fixed web address through MainActivity.openUrl and
 * then dismisses the dialog; UpdateAvailableCallback uses it for the download button.
 */
package app.action;

import android.content.DialogInterface;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class OpenSiteDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenSiteDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.openUrl("https://app-site.example");
        dialogInterface.dismiss();
    }
}
