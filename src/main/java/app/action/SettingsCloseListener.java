/*
 * Click listener that closes the settings screen by finishing its activity.
 */
package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
