/*
 * Binds a quit dialog whose root is a LinearLayout. The constructor maps four views, tags the root
 * with this binding and marks one pending bit. executeBindings() clears the flags without touching
 * any view. The title, subtitle and quit button go to DialogBaseBinding, which does not keep them,
 * so this binding exposes only rootLayout.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

/**
 * Quit dialog binding with no variables or observed fields. executeBindings() only clears the
 * flags, so nothing is written to the views.
 */
public class QuitDialogBinding extends DialogBaseBinding {

    /**
     * Slots 1 to 3 are title, subtitle and quit, and slot 0 is the root, hence the size 4 passed
     * to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.quit, 3);
    }
    public final LinearLayout rootLayout;

    public QuitDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private QuitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: quit, then subtitle, then title.
        super(bindingComponent, root, 0
                , (Button) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The first-pass bit here is 0x1. hasPendingBindings() stays true until
                // executeBindings() resets the flags to 0.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
