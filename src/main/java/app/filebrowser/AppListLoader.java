/*
 * Builds the installed-app list on a worker thread. Each installed application becomes a NavItem
 * holding its icon, its package name as title, its label as subtitle, its APK path and its version
 * name. The search text is reset first and filterApps runs last, so the filter pass starts from
 * the full new list with no query.
 */
package app.filebrowser;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.model.NavItem;

public final class AppListLoader implements Runnable {
    public final AppListViewModel viewModel;

    @Override
    public final void run() {
        AppListViewModel appListViewModel = this.viewModel;
        // Clearing the query before the reload means the filter pass started at the end copies
        // every app into filteredApps.
        appListViewModel.searchText = "";
        appListViewModel.allApps.clear();
        for (ApplicationInfo applicationInfo : appListViewModel.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            NavItem navItem = new NavItem();
            navItem.icon = appListViewModel.packageManager.getApplicationIcon(applicationInfo).getCurrent();
            navItem.title = applicationInfo.packageName;
            navItem.subtitle = appListViewModel.packageManager.getApplicationLabel(applicationInfo).toString();
            navItem.path = applicationInfo.sourceDir;
            try {
                // If the package cannot be found by the time of this lookup, key stays unset but
                // the item is still added to the list.
                navItem.key = appListViewModel.packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            appListViewModel.allApps.add(navItem);
        }
        // Hands off to AppListFilter on another thread, which posts filteredApps and then sets
        // loading back to false.
        appListViewModel.filterApps();
    }

    public AppListLoader(AppListViewModel appListViewModel) {
        this.viewModel = appListViewModel;
    }
}
