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

/**
 * Binds four observable preferences to three switches and a text view, and writes switch toggles
 * back into the view model.
 */
public class PortSettingsBinding extends SwitchSettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Values are slots in the bindings array: port_text goes to slot 5 and edit_port to slot 6, so
    // they must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.port_text, 5);
    sViewsWithIds.put(R.id.edit_port, 6);
  }
  // views
  public final ConstraintLayout mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object,
      int fieldId) {
    // localFieldId is the index passed to updateRegistration in executeBindings, 0 to 3 here.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelConfirmDelete((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewmodelGridLayout((ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelDarkMode((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewmodelThemeColor((ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelDarkMode(ObservableField<java.lang.Boolean> ViewmodelDarkMode, int fieldId) {
    // Only fieldId 0 marks the value dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelGridLayout(ObservableField<java.lang.Boolean> ViewmodelGridLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelConfirmDelete(ObservableField<java.lang.Boolean> ViewmodelConfirmDelete, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelThemeColor(ObservableField<java.lang.Integer> ViewmodelThemeColor, int fieldId) {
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
    // Read and clear the flags under the lock, so a change that arrives during this pass sets bits
    // for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreferencesViewModel viewmodel = mViewModel;
    boolean viewmodelConfirmDeleteGet;
    boolean viewmodelGridLayoutGet;
    boolean viewmodelDarkModeGet;
    java.lang.String viewmodelThemeColorViewGet;

    // bits 0-3 track the observed fields, 0x20 forces a full rebind
    if ((dirtyFlags & 0x3fL) != 0) {
        // Each value is re-read only when its own bit or a full-rebind bit is set; 0x31 covers
        // confirmDelete plus 0x10 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<java.lang.Boolean> viewmodelConfirmDelete = viewmodel != null ? viewmodel.confirmDelete : null;
            updateRegistration(0, viewmodelConfirmDelete);
            // safeUnbox turns a missing view model or a null value into false.
            viewmodelConfirmDeleteGet = ViewDataBinding.safeUnbox(viewmodelConfirmDelete != null ? viewmodelConfirmDelete.get() : null);
        } else {
            viewmodelConfirmDeleteGet = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<java.lang.Boolean> viewmodelGridLayout = viewmodel != null ? viewmodel.gridLayout : null;
            updateRegistration(1, viewmodelGridLayout);
            viewmodelGridLayoutGet = ViewDataBinding.safeUnbox(viewmodelGridLayout != null ? viewmodelGridLayout.get() : null);
        } else {
            viewmodelGridLayoutGet = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<java.lang.Boolean> viewmodelDarkMode = viewmodel != null ? viewmodel.darkMode : null;
            updateRegistration(2, viewmodelDarkMode);
            viewmodelDarkModeGet = ViewDataBinding.safeUnbox(viewmodelDarkMode != null ? viewmodelDarkMode.get() : null);
        } else {
            viewmodelDarkModeGet = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<java.lang.Integer> viewmodelThemeColor = viewmodel != null ? viewmodel.themeColor : null;
            updateRegistration(3, viewmodelThemeColor);
            // String.valueOf on a null Integer yields "null", so the text shows "null" rather than
            // staying empty; a color of 5 shows "5".
            viewmodelThemeColorViewGet = "" + String.valueOf(viewmodelThemeColor != null ? viewmodelThemeColor.get() : null);
        } else {
            viewmodelThemeColorViewGet = null;
        }
    } else {
        // These defaults never reach a view, because each write below is guarded by the same mask
        // that computed its value.
        viewmodelThemeColorViewGet = null;
        viewmodelConfirmDeleteGet = false;
        viewmodelGridLayoutGet = false;
        viewmodelDarkModeGet = false;
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The switch named copyToggle mirrors darkMode. cancelAllToggle mirrors gridLayout and
        // openToggle mirrors confirmDelete.
        CompoundButtonBindingAdapter.setChecked(this.copyToggle, viewmodelDarkModeGet);
    }
    // Change listeners are attached only on a full rebind, which is the first pass after
    // construction.
    if ((dirtyFlags & 0x20L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.copyToggle, null, firstSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.cancelAllToggle, null, secondSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.openToggle, null, thirdSwitchListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.cancelAllToggle, viewmodelGridLayoutGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.sharedFilesText, viewmodelThemeColorViewGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.openToggle, viewmodelConfirmDeleteGet);
    }
  }
  // writes the switch states back into the view model
  public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Copies the switch state into darkMode, and does nothing while the view model or
          // darkMode is null.
          boolean copyToggleIsChecked = copyToggle.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelDarkMode = viewmodel.darkMode;
              if (viewmodelDarkMode != null) {
                  viewmodelDarkMode.set(copyToggleIsChecked);
              }
          }
      }
  };
  public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          boolean cancelAllToggleIsChecked = cancelAllToggle.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelGridLayout = viewmodel.gridLayout;
              if (viewmodelGridLayout != null) {
                  viewmodelGridLayout.set(cancelAllToggleIsChecked);
              }
          }
      }
  };
  public InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          boolean openToggleIsChecked = openToggle.isChecked();
          PreferencesViewModel viewmodel = mViewModel;
          if (viewmodel != null) {
              ObservableField<java.lang.Boolean> viewmodelConfirmDelete = viewmodel.confirmDelete;
              if (viewmodelConfirmDelete != null) {
                  viewmodelConfirmDelete.set(openToggleIsChecked);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PortSettingsBinding(DataBindingComponent bindingComponent, View root) {
      // Collects 7 view slots from the root; sViewsWithIds supplies slots 5 and 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }
  private PortSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of observed fields, matching registrations 0 to 3.
      super(bindingComponent, root, 4, (SwitchCompat) bindings[3], (ImageView) bindings[6],
              (SwitchCompat) bindings[2], (TextView) bindings[1], (TextView) bindings[5],
              (SwitchCompat) bindings[4]);
      this.copyToggle.setTag(null);
      this.cancelAllToggle.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.sharedFilesText.setTag(null);
      this.openToggle.setTag(null);
      // Tags the root with this binding so the binding can be found from the view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
          // Replaces the all-ones initializer, so the first pass sees only the full-rebind bit,
          // which every mask includes.
          mDirtyFlags = 0x20L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit is set, including the initial full-rebind bit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
