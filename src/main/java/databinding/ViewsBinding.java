/*
 * Base for bindings with no bound expressions. It passes zero observed fields to ViewDataBinding
 * and tags the root so the library can find the binding from that view. It reports nothing pending
 * or changed, so executePendingBindings has nothing to run.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

/**
 * A binding whose layout binds no expression: it only hands out the views found by id.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    protected ViewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
