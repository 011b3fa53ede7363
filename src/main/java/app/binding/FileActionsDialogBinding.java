/*
 * Binds a file-actions dialog to a FileItem. setItem() stores the item, sets bit 0x1 and requests
 * a rebind, and executeBindings() copies the item's name, path and size into three text views. The
 * constructor maps eleven views, clears the tags on the ones it binds and sets bit 0x2, so the
 * first pass writes the texts even before any item is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.R;

import app.file.model.FileItem;

public class FileActionsDialogBinding extends FileActionsBinding {

    /**
     * These ids cover slots 4 to 10. Slots 1 to 3 have no entry here and become fileNameText,
     * pathText and sizeText; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_name_text, 4);
        sViewsWithIds.put(R.id.path_text, 5);
        sViewsWithIds.put(R.id.size_text, 6);
        sViewsWithIds.put(R.id.delete_completely, 7);
        sViewsWithIds.put(R.id.open, 8);
        sViewsWithIds.put(R.id.cancel_sharing, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    public final ConstraintLayout rootLayout;

    public FileActionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private FileActionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the base's
        // fileNameText is slot 1, while the view with id file_name_text (slot 4) becomes the
        // unstored fileNameTitle.
        super(bindingComponent, root, 0
                , (Button) bindings[10], (Button) bindings[9], (TextView) bindings[7]
                , (TextView) bindings[1], (TextView) bindings[4]
                , (Button) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[6]);
        // Tags are cleared only on the root and the three bound text views; the buttons and other
        // text views keep theirs.
        this.fileNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathText.setTag(null);
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the first-pass bit and lies inside the 0x3 mask, so the first pass writes
                // the texts with whatever mItem holds, possibly null.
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
    public void setItem(FileItem Item) {
        // Bit 0x1 stays set until the next executeBindings(). Calling this twice before then binds only the
        // latest item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem() that runs during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileItem item = mItem;
        String itemSize = null;
        String itemName = null;
        String itemPath = null;

        // Mask 0x3 is item (0x1) or first pass (0x2). Example: setItem(null) gives dirtyFlags 0x1,
        // the null check skips the reads, and all three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.size
                    itemSize = item.size;
                    // read item.name
                    itemName = item.name;
                    // read item.path
                    itemPath = item.path;
                }
        }
        // The three texts are always written together, so a changed item also rewrites the path
        // and size even if only the name differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, itemName);
            TextViewBindingAdapter.setText(this.pathText, itemPath);
            TextViewBindingAdapter.setText(this.sizeText, itemSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
