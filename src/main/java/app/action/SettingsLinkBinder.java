/*
 * Tab binder that fills the title text view of an about binding with a fixed project site address,
 * ignoring all other state.
 */
package app.action;

import androidx.databinding.ViewDataBinding;

import app.ui.TabsController.TabBinder;

import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;

import app.binding.AboutBaseBinding;

public final class SettingsLinkBinder implements TabBinder {
    public final SettingsActivity activity;

    public SettingsLinkBinder(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding) {
        AboutBaseBinding binding = (AboutBaseBinding) viewDataBinding;
        binding.titleText.setText("https://project-site.example");
    }
}
