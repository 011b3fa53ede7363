/*
 * Keeps an activity and its AppListViewModel together in two final fields, with no behavior of its
 * own.
 */
package app.action;

import android.app.Activity;

import app.filebrowser.AppListViewModel;

public final class AppsChooserRef {
    public final Activity activity;
    public final AppListViewModel viewModel;

    public AppsChooserRef(Activity appsChooserActivity, AppListViewModel viewModel) {
        this.activity = appsChooserActivity;
        this.viewModel = viewModel;
    }
}
