package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.PreferencesViewModel;

/**
 * Base for the settings switches. mViewModel holds the PreferencesViewModel, and the three toggles
 * and sharedFilesText are kept for subclasses and callers.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public PreferencesViewModel mViewModel;
    public final SwitchCompat cancelAllToggle;
    public final SwitchCompat copyToggle;
    public final TextView sharedFilesText;
    public final SwitchCompat openToggle;

    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat cancelAllToggle, ImageView image
        , SwitchCompat copyToggle, TextView sharedFilesText
        , TextView sharedFilesTitle, SwitchCompat openToggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAllToggle = cancelAllToggle;
        this.copyToggle = copyToggle;
        this.sharedFilesText = sharedFilesText;
        this.openToggle = openToggle;
    }
}
