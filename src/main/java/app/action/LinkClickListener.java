/*
 * Click listener that opens a link, fixed at construction, through the main activity's openUrl
 * method.
 */
package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String link;

    public LinkClickListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.link = str;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openUrl(this.link);
    }
}
