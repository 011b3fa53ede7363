package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.PreferencesViewModel;

/**
 * Base for the settings switches. mViewModel holds the PreferencesViewModel, and the three switches
 * and the port text are kept for subclasses and callers.
 */
public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public PreferencesViewModel mViewModel;
    public final SwitchCompat ipv6Switch;
    public final SwitchCompat clipboardSwitch;
    public final TextView port;
    public final SwitchCompat uploadSwitch;

    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat ipv6Switch, ImageView image
        , SwitchCompat clipboardSwitch, TextView port
        , TextView portText, SwitchCompat uploadSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ipv6Switch = ipv6Switch;
        this.clipboardSwitch = clipboardSwitch;
        this.port = port;
        this.uploadSwitch = uploadSwitch;
    }
}
