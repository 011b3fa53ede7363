/*
 * Binds the about layout. The public constructor maps the root's views into a seven-slot array,
 * and the private one passes them up, tags the root and marks one pending bit. The rebind pass
 * then runs executeBindings(), which clears that bit so hasPendingBindings() turns false.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

/**
 * About screen with nothing bound: onFieldChange() always returns false and executeBindings() only
 * clears the flags.
 */
public class AboutBinding extends AboutBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings(). Slot 0 is left for the
     * root ConstraintLayout, so the size 7 covers slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_text, 1);
        sViewsWithIds.put(R.id.author, 2);
        sViewsWithIds.put(R.id.email_text, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.official_site_text, 5);
        sViewsWithIds.put(R.id.official_site, 6);
    }
    public final ConstraintLayout rootLayout;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: author is slot 2 and authorText is slot 1. The base
        // class's title argument receives slot 6, the view with id official_site.
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set every bit by now. Narrowing to 0x2 leaves one
        // pending bit, which the requested rebind clears.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
