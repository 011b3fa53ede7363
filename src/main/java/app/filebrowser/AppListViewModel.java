package app.filebrowser;

import android.app.Application;
import android.content.pm.PackageManager;

import app.model.NavItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the installed-app list and its search-filtered view.
 */
public class AppListViewModel extends c.n.a {
    public c.k.i_2<Boolean> loading = new c.k.i_2();
    public PackageManager packageManager;
    public String searchText = "";
    public Map<String, NavItem> appsByPackage = new HashMap();
    public c.n.p<List<NavItem>> filteredApps = new c.n.p(new ArrayList());
    public List<NavItem> allApps = new ArrayList();

    public AppListViewModel(Application application) {
        super(application);
        this.packageManager = application.getPackageManager();
    }

    public void filterApps() {
        // Loading is set before the thread starts; AppListFilter clears it when done.
        this.loading.d(Boolean.valueOf(true));
        // Every call starts a new thread, and earlier filter runs are not cancelled.
        new Thread(new AppListFilter(this)).start();
    }
}
