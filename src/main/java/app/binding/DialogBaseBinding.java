/*
 * Abstract base for a dialog binding that takes the quit button, subtitle and title views but
 * stores none of them. Only the first three arguments reach the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button quit, TextView subtitle, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
