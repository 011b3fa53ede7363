/*
 * State for a directory browser. currentPath is the directory being listed, displayPath is a
 * shortened copy for display, and entries holds the names that FileListLoader fills on a worker
 * thread. mode decides whether files appear and showHidden whether dot-names appear. Changing the
 * path through setCurrentPath needs a loadFiles call afterwards; enterDirectory makes that call
 * itself.
 */
package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.os.Environment;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileBrowserViewModel extends AndroidViewModel {
    public String currentPath;
    public ObservableField<String> displayPath = new ObservableField("");
    public List<String> entries = new ArrayList();
    public MutableLiveData<String> errorMessage = new MutableLiveData();
    public MutableLiveData<Boolean> loaded = new MutableLiveData();
    public MutableLiveData<Boolean> loading = new MutableLiveData();
    public MutableLiveData<String> message = new MutableLiveData();
    /**
     * In FileListLoader, "open_file" and "open_files" list both files and directories; any other
     * value lists directories only.
     */
    public String mode = "open_file";
    public ObservableField<String> title = new ObservableField("");
    /**
     * Keyed by absolute path; SelectionToggler adds and removes keys here.
     */
    public Map<String, Boolean> selectedFiles = new HashMap();
    public boolean showHidden = false;

    public FileBrowserViewModel(Application application) {
        super(application);
        // Browsing starts at the root of external storage.
        setCurrentPath(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public void loadFiles() {
        new Thread(new FileListLoader(this)).start();
    }

    public void enterDirectory(String str) {
        String current = this.currentPath;
        String path;
        // Avoids a doubled slash: "/" plus "Download" gives "/Download", while "/sdcard" plus
        // "Download" gives "/sdcard/Download".
        if (current.endsWith("/")) {
            path = this.currentPath + str;
        } else {
            path = this.currentPath + "/" + str;
        }
        setCurrentPath(path);
        loadFiles();
    }

    public void setCurrentPath(String str) {
        this.currentPath = str;
        // An empty path is treated as the filesystem root.
        if (this.currentPath.isEmpty()) {
            this.currentPath = "/";
        }
        // long paths are shown by their last 30 characters
        if (this.currentPath.length() > 30) {
            // Example: a 40-character path shows as ".." plus its last 30 characters, 32
            // characters in all; paths of 30 characters or fewer show unchanged.
            StringBuilder builder = new StringBuilder("..");
            String path = this.currentPath;
            builder.append(path.substring(path.length() - 30));
            this.displayPath.set(builder.toString());
            return;
        }
        this.displayPath.set(this.currentPath);
    }
}
