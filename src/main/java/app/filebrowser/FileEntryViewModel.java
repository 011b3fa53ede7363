/*
 * Backs the sharing screen. LoadEntriesTask fills entries with the database's shared roots and
 * entryLabels with address:port strings. The insert and delete tasks call reloadEntries after
 * changing the database, and each reload runs on a new thread.
 */
package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import java.util.List;

public class FileEntryViewModel extends AndroidViewModel {
    /**
     * Field initializers run after super(application), so getApplication already returns the app
     * at this point.
     */
    public final AppDatabase database = AppDatabase.getInstance(this.getApplication());
    public MutableLiveData<List<FileItem>> entries = new MutableLiveData();
    public MutableLiveData<List<String>> entryLabels = new MutableLiveData();
    public MutableLiveData<String> errorMessage = new MutableLiveData();
    public String keyword = "";
    public MutableLiveData<String> notice = new MutableLiveData();
    /**
     * A view of the SettingsStore flag built with IoUtilKt.toLiveData; clipboardEnabled is built
     * the same way.
     */
    public ObservableField<Boolean> uploadEnabled = IoUtilKt.toLiveData(SettingsStore.getInstance(this.getApplication()).uploadEnabled);
    public MutableLiveData<String> status = new MutableLiveData();
    public ObservableField<Boolean> clipboardEnabled = IoUtilKt.toLiveData(SettingsStore.getInstance(this.getApplication()).clipboardEnabled);

    public FileEntryViewModel(Application application) {
        super(application);
    }

    public void reloadEntries() {
        new Thread(new LoadEntriesTask(this)).start();
    }
}
