/*
 * Checks a port typed in settings and reports the result through the preferences view model's
 * LiveData texts. A number in range is saved to the settings store's port value, and a restart
 * hint is posted to hintText. An out-of-range number, or text that does not parse, posts an error
 * message to titleText instead.
 */
package app.action;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;

import app.callback.StringCallback;
import app.filebrowser.PreferencesViewModel;
import app.settings.SettingsStore;

import androidx.lifecycle.MutableLiveData;

public final class PortInputCallback implements StringCallback {
    public final SettingsActivity activity;

    public PortInputCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onInput(String str) {
        PreferencesViewModel viewModel = this.activity.viewModel;
        try {
            int port = Integer.parseInt(str);
            MutableLiveData<String> target;
            String message;
            // The accepted range is 1 to 65534: 8080 is saved, while 0 and 65535 are rejected.
            if (port >= 1 && port < 65535) {
                SettingsStore.getInstance(viewModel.getApplication()).port.setValue(port);
                target = viewModel.hintText;
                message = viewModel.getApplication().getString(R.string.take_effect_after_restart);
            } else {
                target = viewModel.titleText;
                message = viewModel.getApplication().getString(R.string.port_range_is_1_to_65534);
            }
            target.postValue(message);
        } catch (Exception e) {
            viewModel.titleText.postValue(viewModel.getApplication().getString(R.string.invalid_port_format));
        }
    }
}
