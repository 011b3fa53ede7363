package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import app.settings.SettingsStore;
import app.util.IoUtilKt;

/**
 * Four fields are bound to settings-store values when the model is built; the three text holders
 * are not tied to settings.
 */
public class PreferencesViewModel extends AndroidViewModel {
    public ObservableField<Boolean> confirmDelete;
    public ObservableField<Boolean> darkMode;
    public MutableLiveData<String> hintText = new MutableLiveData();
    public ObservableField<Boolean> gridLayout;
    public MutableLiveData<String> messageText = new MutableLiveData();
    public ObservableField<Integer> themeColor;
    public MutableLiveData<String> titleText = new MutableLiveData();

    public PreferencesViewModel(Application application) {
        super(application);
        SettingsStore instance = SettingsStore.getInstance(this.getApplication());
        this.themeColor = IoUtilKt.toLiveData(instance.port);
        this.gridLayout = IoUtilKt.toLiveData(instance.ipv6Enabled);
        this.darkMode = IoUtilKt.toLiveData(instance.clipboardEnabled);
        this.confirmDelete = IoUtilKt.toLiveData(instance.uploadEnabled);
    }
}
