/*
 * When run, shows a popup menu anchored to the given view. On API 29 and above it inflates the
 * Android 10 variant of the add menu, otherwise the older one. Item clicks go to a new
 * MainMenuListener for the activity.
 */
package app.action;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class PopupMenuRunnable implements Runnable {
    public final View anchor;
    public final MainActivity activity;

    public PopupMenuRunnable(MainActivity mainActivity, View view) {
        this.activity = mainActivity;
        this.anchor = view;
    }

    @Override
    public final void run() {
        int menuRes = Build.VERSION.SDK_INT >= 29 ? R.menu.menu_add_main_android10 : R.menu.menu_add_main;
        MainMenuListener listener = new MainMenuListener(this.activity);
        PopupMenu menu = new PopupMenu(this.activity, this.anchor);
        menu.getMenuInflater().inflate(menuRes, menu.getMenu());
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }
}
