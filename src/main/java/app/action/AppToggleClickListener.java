/*
 * Toggles one app in the view model's selectedApps map by title, using the checked state captured
 * when the row was bound. It then re-posts filteredApps so the list is redrawn, and AppItemBinder
 * builds fresh listeners holding the new state.
 */
package app.action;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import app.filebrowser.AppListViewModel;

import app.model.NavItem;

public final class AppToggleClickListener implements View.OnClickListener {
    public final AppListViewModel activity;
    public final boolean checked;
    public final NavItem item;

    public AppToggleClickListener(AppListViewModel appsChooserActivity, boolean checked, NavItem navItem) {
        this.activity = appsChooserActivity;
        this.checked = checked;
        this.item = navItem;
    }

    @Override
    public final void onClick(View view) {
        AppListViewModel activity = this.activity;
        // A true checked value means the tap deselects; otherwise the NavItem is put under its
        // title, and an entry with the same title is overwritten.
        if (this.checked) {
            activity.selectedApps.remove(this.item.title);
        } else {
            activity.selectedApps.put(this.item.title, this.item);
        }
        // re-emit the current value so the list is redrawn
        MutableLiveData apps = activity.filteredApps;
        apps.postValue(apps.getValue());
    }
}
