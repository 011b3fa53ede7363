/*
 * Binds a checkable row whose only bound value is its text. The constructor maps four views, marks
 * the first-pass bit and requests a rebind, and executeBindings() later copies the subtitle of
 * mItem, inherited from CheckableItemBinding, into titleText. No setter here sets bit 0x1, so a
 * newly assigned item reaches the view only on a pass that has some bit in 0x3 set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

import app.model.NavItem;

/**
 * Row with one bound text: titleText shows item.subtitle. There are no observed fields, so
 * onFieldChange() always returns false.
 */
public class CheckableItemRowBinding extends CheckableItemBinding {

    /**
     * Only the check box and icon have id entries, at slots 2 and 3. Slot 0 is the root and slot 1
     * is titleText, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public CheckableItemRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private CheckableItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatImageView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // The root and titleText tags are cleared once mapBindings() has used them to find the
        // views.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the first-pass bit. With it set, the first executeBindings() writes
                // titleText even if no item was ever assigned.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass uses the same item.
        NavItem item = mItem;
        String itemSubtitle = null;

        // Mask 0x3 is item (0x1) or first pass (0x2). Example: after construction dirtyFlags is
        // 0x2, and 0x2 & 0x3 = 2. With a null item, itemSubtitle stays null and titleText is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
        }
        // This is the same mask as above, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
