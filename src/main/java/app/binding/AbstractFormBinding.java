/*
 * Holds the views of a form with two text inputs, a save button and a progress bar, plus the
 * selection view model that a subclass reads when it binds values into those views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.filebrowser.SelectionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractFormBinding extends ViewDataBinding {
  public SelectionViewModel viewModel;
  public final EditText hostInput;
  public final MaterialButton saveButton;
  public final EditText portInput;
  public final ProgressBar progressBar;
  /**
   * The view references are fixed at construction, while viewModel stays a plain mutable field.
   */
  public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText hostInput, MaterialButton saveButton, EditText portInput,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostInput = hostInput;
    this.saveButton = saveButton;
    this.portInput = portInput;
    this.progressBar = progressBar;
  }
}
