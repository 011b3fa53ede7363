/*
 * Abstract holder for a form layout's views: a save button, a progress bar and four text fields,
 * each stored as a final reference passed in by the subclass constructor, plus a
 * SelectionViewModel state slot that the concrete binding reads when it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.filebrowser.SelectionViewModel;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText nameField;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText phoneField;

    @NonNull
    public final EditText addressField;

    /**
     * Read by the subclass on each rebind and by its text watchers; while it is null, the fields
     * show null text and edits are not stored anywhere.
     */
    public SelectionViewModel mState;

    /**
     * The leading three arguments go straight to ViewDataBinding; the count is the number of
     * observable slots the subclass may register.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, EditText nameField, EditText emailField, ProgressBar progressBar,
        EditText phoneField, EditText addressField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.progressBar = progressBar;
        this.phoneField = phoneField;
        this.addressField = addressField;
    }
}
