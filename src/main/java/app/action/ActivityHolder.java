/*
 * Holds a final reference to the main activity, set once at construction and never reassigned.
 */
package app.action;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
