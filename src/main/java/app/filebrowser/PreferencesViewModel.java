package app.filebrowser;

import android.app.Application;

import app.settings.SettingsStore;
import app.util.IoUtilKt;

/**
 * Four fields are bound to settings-store values when the model is built; the three text holders
 * are not tied to settings.
 */
public class PreferencesViewModel extends c.n.a {
    public c.k.i_2<Boolean> confirmDelete;
    public c.k.i_2<Boolean> darkMode;
    public c.n.p<String> hintText = new c.n.p();
    public c.k.i_2<Boolean> gridLayout;
    public c.n.p<String> messageText = new c.n.p();
    public c.k.i_2<Integer> themeColor;
    public c.n.p<String> titleText = new c.n.p();

    public PreferencesViewModel(Application application) {
        super(application);
        SettingsStore instance = SettingsStore.getInstance(this.b);
        this.themeColor = IoUtilKt.toLiveData(instance.port);
        this.gridLayout = IoUtilKt.toLiveData(instance.ipv6Enabled);
        this.darkMode = IoUtilKt.toLiveData(instance.clipboardEnabled);
        this.confirmDelete = IoUtilKt.toLiveData(instance.uploadEnabled);
    }
}
