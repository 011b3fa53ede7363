/*
 * Wraps a single MainActivity in a final field and carries no behavior.
 */
package app.action;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class MainActivityRef {
    public final MainActivity activity;

    public MainActivityRef(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
