/*
 * Keeps the form views in step with three observable fields of a SelectionViewModel, in both
 * directions. A field change reaches onFieldChange, which sets one bit in mDirtyFlags.
 * executeBindings then takes and clears those bits under the object lock and pushes only the
 * affected values into the views. Edits in the two text inputs flow back into name and path
 * through nameListener and portListener. The constructor sets the full-rebind bit 0x10 and
 * requests a pass, so the first executeBindings reads every field and attaches the text watchers.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.SelectionViewModel;
import com.google.android.material.button.MaterialButton;
import com.dramero.stevenzack.langenius.R;

public class CredentialsBinding extends AbstractFormBinding {
  // views
  public final ConstraintLayout mboundView0;

  /**
   * localFieldId is the slot given to updateRegistration in executeBindings: 0 is name, 1 is path
   * and 2 is checked; any other id reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPath((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelChecked((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks name dirty only for fieldId 0, the whole-value notice an ObservableField sends from set;
   * returning true tells the framework a rebind is needed. The lock guards mDirtyFlags against
   * executeBindings taking and clearing it on another thread.
   */
  private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the name handler, using bit 0x2 for path.
   */
  private boolean onChangeViewModelPath(ObservableField<java.lang.String> ViewModelPath, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChecked(ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing mDirtyFlags in one locked step means a change that arrives during
    // binding sets a fresh bit for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectionViewModel viewModel = this.viewModel;
    java.lang.String viewModelNameGet;
    java.lang.String viewModelPathGet;
    int viewModelCheckedProgressBarVisibility;
    int viewModelCheckedSaveButtonVisibility;

    // bits 0-2 track the observed fields, 0x10 forces a full rebind
    if ((dirtyFlags & 0x1fL) != 0) {
        // Mask 0x19 includes the name bit 0x1 and the full-rebind bit 0x10, so name is re-read
        // after its own change or on the first pass. updateRegistration moves slot 0's observer to
        // whatever field the view model now holds, or drops it when there is none.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<java.lang.String> viewModelName = viewModel != null ? viewModel.name : null;
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = (String) viewModelName.get();
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelNameGet = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<java.lang.String> viewModelPath = viewModel != null ? viewModel.path : null;
            updateRegistration(1, viewModelPath);
            if (viewModelPath != null) {
                viewModelPathGet = (String) viewModelPath.get();
            } else {
                viewModelPathGet = null;
            }
        } else {
            viewModelPathGet = null;
        }
        long checkedDirtyFlags = dirtyFlags & 0x1cL;
        if (checkedDirtyFlags != 0) {
            ObservableField<java.lang.Boolean> viewModelChecked = viewModel != null ? viewModel.checked : null;
            updateRegistration(2, viewModelChecked);
            // safeUnbox turns a missing view model, field or value into false, so in that case the
            // save button shows and the progress bar is hidden.
            boolean viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
            if (checkedDirtyFlags != 0) {
                if (viewModelCheckedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, checked true gives progress bar VISIBLE and save button GONE; false
            // gives the reverse.
            viewModelCheckedProgressBarVisibility = viewModelCheckedGet ? View.VISIBLE : View.GONE;
            viewModelCheckedSaveButtonVisibility = viewModelCheckedGet ? View.GONE : View.VISIBLE;
        } else {
            viewModelCheckedProgressBarVisibility = 0;
            viewModelCheckedSaveButtonVisibility = 0;
        }
    } else {
        viewModelNameGet = null;
        viewModelPathGet = null;
        viewModelCheckedProgressBarVisibility = 0;
        viewModelCheckedSaveButtonVisibility = 0;
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.hostInput, viewModelNameGet);
    }
    // Text watchers are attached only when bit 0x10 is set, which the constructor sets, not on
    // each field change.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.hostInput, null, null, null, nameListener);
        TextViewBindingAdapter.setTextWatcher(this.portInput, null, null, null, portListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.saveButton.setVisibility(viewModelCheckedSaveButtonVisibility);
        this.progressBar.setVisibility(viewModelCheckedProgressBarVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.portInput, viewModelPathGet);
    }
  }
  // writes the edited texts back into the view model
  public InverseBindingListener nameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Stores the host input's text in name, and drops the edit when the view model or field
          // is null. Setting name notifies slot 0, which marks bit 0x1 and schedules a rebind that
          // copies name back into the host input.
          java.lang.String hostInputTextToString = TextViewBindingAdapter.getTextString(hostInput);
          SelectionViewModel viewModel = CredentialsBinding.this.viewModel;
          if (viewModel != null) {
              ObservableField<java.lang.String> viewModelName = viewModel.name;
              if (viewModelName != null) {
                  viewModelName.set(hostInputTextToString);
              }
          }
      }
  };
  public InverseBindingListener portListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          java.lang.String portInputTextToString = TextViewBindingAdapter.getTextString(portInput);
          SelectionViewModel viewModel = CredentialsBinding.this.viewModel;
          if (viewModel != null) {
              ObservableField<java.lang.String> viewModelPath = viewModel.path;
              if (viewModelPath != null) {
                  viewModelPath.set(portInputTextToString);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings collects the five tagged views of the layout: slot 0 is the root, 1 the host
   * input, 2 the port input, 3 the save button and 4 the progress bar, as the private constructor
   * casts them.
   */
  public CredentialsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
  }
  private CredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3, (EditText) bindings[1], (MaterialButton) bindings[3],
              (EditText) bindings[2], (ProgressBar) bindings[4]);
      // The layout's binding tags are needed only by mapBindings, so they are cleared; root then
      // stores this binding under R.id.dataBinding.
      this.hostInput.setTag(null);
      this.saveButton.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.portInput.setTag(null);
      this.progressBar.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replacing the all-ones field initializer with 0x10 alone leaves a single full-rebind
      // request, which requestRebind schedules.
      synchronized(this) {
          mDirtyFlags = 0x10L;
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
}
