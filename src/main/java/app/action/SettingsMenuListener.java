/*
 * Handles the main screen's settings menu. Choosing the settings item starts SettingsActivity, and
 * any other item is ignored. Either way the method returns true, so the click always counts as
 * handled.
 */
package app.action;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;
import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;

public final class SettingsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public SettingsMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        if (menuItem.getItemId() != R.id.settings) {
            return true;
        }
        mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
        return true;
    }
}
