/*
 * Tab binder that attaches the settings activity's preferences view model to a port settings
 * binding. It marks the view-model field dirty and requests a rebind, so the layout refreshes from
 * that model.
 */
package app.action;

import androidx.databinding.ViewDataBinding;

import app.binding.PortSettingsBinding;
import app.filebrowser.PreferencesViewModel;
import app.ui.TabsController.TabBinder;

import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;

public final class SettingsBindingCallback implements TabBinder {
    public final SettingsActivity activity;

    public SettingsBindingCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding) {
        PreferencesViewModel viewModel = this.activity.viewModel;
        PortSettingsBinding binding = (PortSettingsBinding) viewDataBinding;
        binding.mViewModel = viewModel;
        // The flag is set under the binding's lock before the rebind request, so the pending pass
        // sees the new view model.
        synchronized (binding) {
            binding.mDirtyFlags |= 0x10L;
        }
        // notify the view model property and rebind
        binding.notifyPropertyChanged(4);
        binding.requestRebind();
    }
}
