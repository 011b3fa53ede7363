/*
 * Abstract holder for a settings-style layout with a spinner, two switches, and a list inside a
 * SwipeRefreshLayout, bound to a FileEntryViewModel state. The constructor stores the spinner,
 * both switches, the list and the refresh layout as final fields for callers to use directly.
 * Supplying a state is left to a concrete subclass through setState.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.filebrowser.FileEntryViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final SwitchCompat clipboardSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwitchCompat uploadSwitch;

    /**
     * The state a concrete binding reads when it rebinds; it starts out null.
     */
    public FileEntryViewModel mState;

    /**
     * The views must be passed in the order declared here; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatSpinner spinner, AppBarLayout appbarLayout, TextView cancelAll,
        SwitchCompat clipboardSwitch, AppCompatImageView copy, FloatingActionButton fab,
        AppCompatImageView more, AppCompatImageView open, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, TextView sharedFilesText, SwitchCompat uploadSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.clipboardSwitch = clipboardSwitch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.uploadSwitch = uploadSwitch;
    }

    /**
     * Declared for a subclass to accept a new FileEntryViewModel, which may be null.
     */
    public abstract void setState(@Nullable FileEntryViewModel state);
}
