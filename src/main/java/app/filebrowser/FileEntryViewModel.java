package app.filebrowser;

import android.app.Application;

import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import java.util.List;

/**
 * Shared-file entries backed by the app database, plus labels for the local server addresses.
 */
public class FileEntryViewModel extends c.n.a {
    public final AppDatabase database = AppDatabase.getInstance(this.b);
    public c.n.p<List<FileItem>> entries = new c.n.p();
    public c.n.p<List<String>> entryLabels = new c.n.p();
    public c.n.p<String> errorMessage = new c.n.p();
    public String keyword = "";
    public c.n.p<String> notice = new c.n.p();
    /**
     * These two holders are built from settings-store values when the model is created.
     */
    public c.k.i_2<Boolean> showHidden = IoUtilKt.toLiveData(SettingsStore.getInstance(this.b).uploadEnabled);
    public c.n.p<String> status = new c.n.p();
    public c.k.i_2<Boolean> useGridLayout = IoUtilKt.toLiveData(SettingsStore.getInstance(this.b).clipboardEnabled);

    public FileEntryViewModel(Application application) {
        super(application);
    }

    /**
     * Every database change in this package calls this, and each call starts a new loader thread.
     */
    public void reloadEntries() {
        new Thread(new LoadEntriesTask(this)).start();
    }
}
