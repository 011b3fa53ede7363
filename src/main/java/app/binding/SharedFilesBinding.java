package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramero.stevenzack.langenius.R;

import app.filebrowser.FileEntryViewModel;

/**
 * Binds the shared-files screen. Dirty bits: 0x1 is state.uploadEnabled, 0x2 is state.clipboardEnabled,
 * 0x4 is state itself and 0x8 is the first pass after construction. executeBindings() applies only
 * the parts whose bits are set.
 */
public class SharedFilesBinding extends SettingsBinding {

    /**
     * Maps view ids to slots in the 13-slot array built by the public constructor, so every value
     * here must stay below 13. Slots 0, 1 and 2 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.address_spinner, 4);
        sViewsWithIds.put(R.id.copy, 5);
        sViewsWithIds.put(R.id.open, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.shared_files_text, 8);
        sViewsWithIds.put(R.id.cancel_all, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.fab, 12);
    }
    public final CoordinatorLayout rootLayout;

    public SharedFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private SharedFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. It matches local ids 0 and 1, which
        // onFieldChange() handles.
        super(bindingComponent, root, 2
                , (AppCompatSpinner) bindings[4], (AppBarLayout) bindings[3], (TextView) bindings[9]
                , (SwitchCompat) bindings[1], (AppCompatImageView) bindings[5]
                , (FloatingActionButton) bindings[12], (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6], (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[10], (TextView) bindings[8], (SwitchCompat) bindings[2]);
        this.clipboardSwitch.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already run by this point, so both listeners exist. The all-ones
        // flag value is replaced by 0x8, which makes the first pass bind both switches and attach
        // the listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(FileEntryViewModel State) {
        // Bit 0x4 falls under both masks 0xd and 0xe, so both observables are read again from the
        // new state. A null state hands null down both paths.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the first argument passed to updateRegistration() in
        // executeBindings(). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUploadEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateClipboardEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUploadEnabled(ObservableField<Boolean> StateUploadEnabled, int fieldId) {
        // Only fieldId 0 marks uploadEnabled dirty. Other field ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateClipboardEnabled(ObservableField<Boolean> StateClipboardEnabled, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change arriving during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateUploadEnabledGet = false;
        boolean stateClipboardEnabledGet = false;
        FileEntryViewModel state = mState;

        // 0xf covers all four bits. 0xd means uploadEnabled, state or first pass. 0xe means
        // clipboardEnabled, state or first pass.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> stateUploadEnabled = null;
                if (state != null) {
                    // read state.uploadEnabled
                    stateUploadEnabled = state.uploadEnabled;
                }
                // This call is made even when state is null, so slot 0 is then given null.
                updateRegistration(0, stateUploadEnabled);
                // read safeUnbox(state.uploadEnabled.get())
                stateUploadEnabledGet = safeUnbox(stateUploadEnabled != null ? stateUploadEnabled.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> stateClipboardEnabled = null;
                if (state != null) {
                    // read state.clipboardEnabled
                    stateClipboardEnabled = state.clipboardEnabled;
                }
                updateRegistration(1, stateClipboardEnabled);
                // read safeUnbox(state.clipboardEnabled.get())
                stateClipboardEnabledGet = safeUnbox(stateClipboardEnabled != null ? stateClipboardEnabled.get() : null);
            }
        }
        // Each value is applied only under the same mask it was read with, so the false defaults
        // above never reach a switch.
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.clipboardSwitch, stateClipboardEnabledGet);
        }
        // Only the first pass (bit 0x8) attaches the listeners. Later passes change only the
        // checked state.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.clipboardSwitch, null, clipboardCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.uploadSwitch, null, uploadCheckedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.uploadSwitch, stateUploadEnabledGet);
        }
    }
    /**
     * Writes clipboardSwitch's checked state back into state.clipboardEnabled. If state or that field
     * is null, the change is dropped.
     */
    public InverseBindingListener clipboardCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.clipboardEnabled.get()
            //         is state.clipboardEnabled.set((boolean) newValue)
            boolean callbackArg_0 = clipboardSwitch.isChecked();
            FileEntryViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.clipboardEnabled
            ObservableField<Boolean> stateClipboardEnabled = null;
            // state.clipboardEnabled != null
            boolean stateClipboardEnabledJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                stateClipboardEnabled = state.clipboardEnabled;

                stateClipboardEnabledJavaLangObjectNull = (stateClipboardEnabled) != (null);
                if (stateClipboardEnabledJavaLangObjectNull) {
                    stateClipboardEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes uploadSwitch's checked state back into state.uploadEnabled. If state or that field is
     * null, the change is dropped.
     */
    public InverseBindingListener uploadCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.uploadEnabled.get()
            //         is state.uploadEnabled.set((boolean) newValue)
            boolean callbackArg_0 = uploadSwitch.isChecked();
            FileEntryViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.uploadEnabled
            ObservableField<Boolean> stateUploadEnabled = null;
            // state.uploadEnabled != null
            boolean stateUploadEnabledJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                stateUploadEnabled = state.uploadEnabled;

                stateUploadEnabledJavaLangObjectNull = (stateUploadEnabled) != (null);
                if (stateUploadEnabledJavaLangObjectNull) {
                    stateUploadEnabled.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.uploadEnabled
        flag 1 (0x2L): state.clipboardEnabled
        flag 2 (0x4L): state
        flag 3 (0x8L): set by the constructor
    flag mapping end*/
}
