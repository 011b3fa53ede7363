/*
 * Abstract base for a row with a check box, an image and a title. Subclasses implement both
 * setters and bind mChecked and mTitle in their own rebind pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckedTitleBinding extends ViewDataBinding {

    /**
     * mChecked is a boxed Boolean and may be null; CheckedTitleRowBinding unboxes it with
     * safeUnbox(), which gives false for null.
     */
    public Boolean mChecked;
    public String mTitle;
    public final MaterialCheckBox checkBox;
    public final AppCompatImageView image;

    public CheckedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox checkBox, AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
    }

    public abstract void setChecked(Boolean Checked);

    public abstract void setTitle(String Title);
}
