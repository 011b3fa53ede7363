/*
 * Exposes settings-screen values. The constructor builds the port, IPv6, clipboard and upload
 * fields from the shared SettingsStore with IoUtilKt.toLiveData. hintText, messageText and
 * titleText are plain LiveData holding text for the screen.
 */
package app.filebrowser;

import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import app.settings.SettingsStore;
import app.util.IoUtilKt;

public class PreferencesViewModel extends AndroidViewModel {
    public ObservableField<Boolean> uploadEnabled;
    public ObservableField<Boolean> clipboardEnabled;
    public MutableLiveData<String> hintText = new MutableLiveData();
    public ObservableField<Boolean> ipv6Enabled;
    public MutableLiveData<String> messageText = new MutableLiveData();
    public ObservableField<Integer> port;
    public MutableLiveData<String> titleText = new MutableLiveData();

    public PreferencesViewModel(Application application) {
        super(application);
        // getApplication is usable here because super(application) has already run.
        SettingsStore instance = SettingsStore.getInstance(this.getApplication());
        this.port = IoUtilKt.toLiveData(instance.port);
        this.ipv6Enabled = IoUtilKt.toLiveData(instance.ipv6Enabled);
        this.clipboardEnabled = IoUtilKt.toLiveData(instance.clipboardEnabled);
        this.uploadEnabled = IoUtilKt.toLiveData(instance.uploadEnabled);
    }
}
