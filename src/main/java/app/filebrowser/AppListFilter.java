package app.filebrowser;

import app.model.NavItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Refills filteredApps from allApps according to searchText.
 */
public final class AppListFilter implements Runnable {
    public final AppListViewModel viewModel;

    @Override
    public final void run() {
        AppListViewModel appListViewModel = this.viewModel;
        // A new list is filled and posted below, so the list the screen shows is never changed
        // from this thread.
        List apps = new ArrayList();
        // A null or empty search shows every app.
        if (appListViewModel.searchText == null || appListViewModel.searchText.isEmpty()) {
            apps.addAll(appListViewModel.allApps);
        } else {
            // match the search text against label or package name, ignoring case
            for (NavItem navItem : appListViewModel.allApps) {
                if (navItem.subtitle.toLowerCase().contains(appListViewModel.searchText.toLowerCase()) || navItem.title.toLowerCase().contains(appListViewModel.searchText.toLowerCase())) {
                    apps.add(navItem);
                }
            }
        }
        appListViewModel.filteredApps.postValue(apps);
        // Ends the loading state that filterApps set before starting this task.
        appListViewModel.loading.set(Boolean.valueOf(false));
    }

    public AppListFilter(AppListViewModel appListViewModel) {
        this.viewModel = appListViewModel;
    }
}
