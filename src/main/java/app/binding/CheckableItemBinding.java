package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.NavItem;

/**
 * Base for a checkable nav row. mItem holds the NavItem that the subclass reads in executeBindings().
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    public NavItem mItem;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView icon;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox, AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
    }
}
