package app.action;

import com.dramero.stevenzack.langenius.ui.activity.AppsChooserActivity;

/**
 * Holds a reference to the apps chooser activity and adds no behaviour.
 */
public final class AppsChooserRef {
    public final AppsChooserActivity activity;

    public AppsChooserRef(AppsChooserActivity appsChooserActivity) {
        this.activity = appsChooserActivity;
    }
}
