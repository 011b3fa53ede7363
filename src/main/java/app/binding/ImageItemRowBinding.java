/*
 * Binds an image row's titleText to the name of the FileItem held in mItem. The constructor maps
 * three views, sets the first-pass bit 0x2 and requests a rebind. No setter here sets bit 0x1, so
 * after that first pass a new item reaches titleText only on a pass with a bit in 0x3 set. The
 * image view is mapped but never bound here.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

import app.file.model.FileItem;

public class ImageItemRowBinding extends ImageItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has the only id entry, slot 2. Slot 0 is the root and slot 1 is the title
        // text, hence the size 3 passed to mapBindings().
        sViewsWithIds.put(R.id.image, 2);
    }
    public final ConstraintLayout rootLayout;

    public ImageItemRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private ImageItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText has already been assigned by the superclass constructor, so its tag can be
        // cleared here.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        FileItem item = mItem;
        String itemName = null;

        // Mask 0x3 is item (0x1) or first pass (0x2). Example: on the first pass dirtyFlags is
        // 0x2, and with mItem null, titleText gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
