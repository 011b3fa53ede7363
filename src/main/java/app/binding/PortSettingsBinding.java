/*
 * Binds three switches and a port label to four observable fields of a PreferencesViewModel. Field
 * changes set bits 0x1 to 0x8 in mDirtyFlags through onFieldChange. executeBindings snapshots
 * those bits and updates only the views whose masks match. Switch toggles go back into the view
 * model through the three inverse listeners, while the port flows only from model to label. The
 * constructor sets the full-rebind bit 0x20 and requests a pass that registers every field and
 * attaches the switch listeners.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.PreferencesViewModel;
import com.dramero.stevenzack.langenius.R;

public class PortSettingsBinding extends SwitchSettingsBinding {
  /**
   * Lists views found by resource id instead of a binding tag, each with its slot in the mapped
   * array: port_text at 5 and edit_port at 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.port_text, 5);
    sViewsWithIds.put(R.id.edit_port, 6);
  }
  // views
  public final ConstraintLayout mboundView0;

  /**
   * localFieldId matches the slot given to updateRegistration: 0 is uploadEnabled, 1 ipv6Enabled,
   * 2 clipboardEnabled and 3 port; unknown ids report no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelUploadEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelIpv6Enabled((ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelClipboardEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewmodelPort((ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Like the other three handlers, this reacts only to fieldId 0, the whole-value notice from set.
   * It marks its bit (0x4 here) under the lock that executeBindings also takes.
   */
  private boolean onChangeViewmodelClipboardEnabled(ObservableField<java.lang.Boolean> ViewmodelClipboardEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIpv6Enabled(ObservableField<java.lang.Boolean> ViewmodelIpv6Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelUploadEnabled(ObservableField<java.lang.Boolean> ViewmodelUploadEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * port uses bit 0x8, which mask 0x38 in executeBindings checks.
   */
  private boolean onChangeViewmodelPort(ObservableField<java.lang.Integer> ViewmodelPort, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step lets a change that arrives mid-pass set a
    // new bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreferencesViewModel viewmodel = mViewModel;
    boolean viewmodelUploadEnabledGet;
    boolean viewmodelIpv6EnabledGet;
    boolean viewmodelClipboardEnabledGet;
    java.lang.String viewmodelPortText;

    // bits 0-3 track the observed fields, 0x20 forces a full rebind
    if ((dirtyFlags & 0x3fL) != 0) {
        // Each value is re-read only when its own bit or a full-rebind bit is set; 0x31 covers
        // uploadEnabled plus 0x10 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            // updateRegistration moves slot 0's observer to the current field, or drops it when
            // the view model or field is null.
            ObservableField<java.lang.Boolean> viewmodelUploadEnabled = viewmodel != null ? viewmodel.uploadEnabled : null;
            updateRegistration(0, viewmodelUploadEnabled);
            viewmodelUploadEnabledGet = ViewDataBinding.safeUnbox(viewmodelUploadEnabled != null ? viewmodelUploadEnabled.get() : null);
        } else {
            // The false defaults in these else branches are never written to a switch, because
            // each setChecked below is guarded by the same mask that skipped the read.
            viewmodelUploadEnabledGet = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<java.lang.Boolean> viewmodelIpv6Enabled = viewmodel != null ? viewmodel.ipv6Enabled : null;
            updateRegistration(1, viewmodelIpv6Enabled);
            viewmodelIpv6EnabledGet = ViewDataBinding.safeUnbox(viewmodelIpv6Enabled != null ? viewmodelIpv6Enabled.get() : null);
        } else {
            viewmodelIpv6EnabledGet = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<java.lang.Boolean> viewmodelClipboardEnabled = viewmodel != null ? viewmodel.clipboardEnabled : null;
            updateRegistration(2, viewmodelClipboardEnabled);
            viewmodelClipboardEnabledGet = ViewDataBinding.safeUnbox(viewmodelClipboardEnabled != null ? viewmodelClipboardEnabled.get() : null);
        } else {
            viewmodelClipboardEnabledGet = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<java.lang.Integer> viewmodelPort = viewmodel != null ? viewmodel.port : null;
            // For example, setting port to 8080 makes onFieldChange mark 0x8; mask 0x38 then
            // re-reads only the port, and the switches stay untouched.
            updateRegistration(3, viewmodelPort);
            // String.valueOf on a null Integer yields "null", so the text shows "null" rather than
            // staying empty; a port of 2333 shows "2333".
            viewmodelPortText = "" + String.valueOf(viewmodelPort != null ? viewmodelPort.get() : null);
        } else {
            viewmodelPortText = null;
        }
    } else {
        viewmodelPortText = null;
        viewmodelUploadEnabledGet = false;
        viewmodelIpv6EnabledGet = false;
        viewmodelClipboardEnabledGet = false;
    }
    if ((dirtyFlags & 0x34L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.clipboardSwitch, viewmodelClipboardEnabledGet);
    }
    // Switch listeners are attached only when the full-rebind bit 0x20 is set, which the
    // constructor does, so ordinary field changes do not re-add them.
    if ((dirtyFlags & 0x20L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.clipboardSwitch, null, clipboardSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.ipv6Switch, null, ipv6SwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.uploadSwitch, null, uploadSwitchListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.ipv6Switch, viewmodelIpv6EnabledGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.port, viewmodelPortText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.uploadSwitch, viewmodelUploadEnabledGet);
    }
  }
  // writes the switch states back into the view model
  public InverseBindingListener clipboardSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Copies the switch state into clipboardEnabled, and does nothing while the view model
          // or clipboardEnabled is null.
          boolean clipboardSwitchIsChecked = clipboardSwitch.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelClipboardEnabled = viewmodel.clipboardEnabled;
              if (viewmodelClipboardEnabled != null) {
                  viewmodelClipboardEnabled.set(clipboardSwitchIsChecked);
              }
          }
      }
  };
  public InverseBindingListener ipv6SwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Works like the clipboard listener but for ipv6Enabled. Setting the field notifies slot
          // 1, which schedules a rebind that sets the switch to the state it already has.
          boolean ipv6SwitchIsChecked = ipv6Switch.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelIpv6Enabled = viewmodel.ipv6Enabled;
              if (viewmodelIpv6Enabled != null) {
                  viewmodelIpv6Enabled.set(ipv6SwitchIsChecked);
              }
          }
      }
  };
  public InverseBindingListener uploadSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Copies the upload switch into uploadEnabled, and drops the toggle when the view model
          // or field is null.
          boolean uploadSwitchIsChecked = uploadSwitch.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelUploadEnabled = viewmodel.uploadEnabled;
              if (viewmodelUploadEnabled != null) {
                  viewmodelUploadEnabled.set(uploadSwitchIsChecked);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PortSettingsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings builds seven slots: tagged views fill 0 to 4, and sViewsWithIds adds the two
      // views found by id at 5 and 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }
  private PortSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 4, (SwitchCompat) bindings[3], (ImageView) bindings[6],
              (SwitchCompat) bindings[2], (TextView) bindings[1], (TextView) bindings[5],
              (SwitchCompat) bindings[4]);
      // Tags are cleared on the root and the four bound views; root then stores this binding under
      // R.id.dataBinding.
      this.clipboardSwitch.setTag(null);
      this.ipv6Switch.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.port.setTag(null);
      this.uploadSwitch.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Overwriting the all-ones field initializer with 0x20 leaves only the full-rebind request,
      // which requestRebind schedules.
      synchronized(this) {
          mDirtyFlags = 0x20L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit remains, including the initial 0x20.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
