/*
 * Holds the app picker's state. allApps is the full list that AppListLoader fills, searchText
 * narrows it, and filterApps posts the matching subset to filteredApps while loading is true.
 */
package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.content.pm.PackageManager;

import app.model.NavItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListViewModel extends AndroidViewModel {
    public ObservableField<Boolean> loading = new ObservableField();
    public PackageManager packageManager;
    public String searchText = "";
    public Map<String, NavItem> selectedApps = new HashMap();
    /**
     * Starts as an empty list, so observers get a value before the first load finishes.
     */
    public MutableLiveData<List<NavItem>> filteredApps = new MutableLiveData(new ArrayList());
    public List<NavItem> allApps = new ArrayList();

    public AppListViewModel(Application application) {
        super(application);
        this.packageManager = application.getPackageManager();
    }

    public void filterApps() {
        // Set before the worker starts; AppListFilter sets it back to false once the filtered list
        // is posted.
        this.loading.set(Boolean.valueOf(true));
        new Thread(new AppListFilter(this)).start();
    }
}
