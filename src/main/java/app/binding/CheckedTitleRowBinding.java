/*
 * Binds a row's check box and title from two variables. setChecked() and setTitle() store a value,
 * set their own dirty bit and request a rebind, and executeBindings() then pushes only the changed
 * values to the views. The constructor sets bit 0x4, the first-pass bit, so the first pass writes
 * both views even if neither setter was called.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramero.stevenzack.langenius.R;

public class CheckedTitleRowBinding extends CheckedTitleBinding {

    /**
     * Only the image has an id entry (slot 3). Slot 0 is the root, slot 1 is the check box and
     * slot 2 is the title text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public CheckedTitleRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor.
    private CheckedTitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1]
                , (AppCompatImageView) bindings[3]
                );
        // checkBox has already been assigned by the superclass constructor, so its tag can be
        // cleared before this class's own fields are set.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 marks the first pass and is part of both masks in executeBindings(), 0x5 and
                // 0x6.
                mDirtyFlags = 0x4L;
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

    /**
     * Each setter marks its own bit and passes its own number to notifyPropertyChanged(): 3
     * here and 5 in setTitle.
     */
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This default is what the check box receives when mChecked is null, because
        // safeUnbox(null) is false.
        boolean checkedBoolean0 = false;
        Boolean checked = mChecked;
        String title = mTitle;

        // Mask 0x5 is checked (0x1) or first pass (0x4). Example: after setTitle() alone
        // dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the check box is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(checked)
                checkedBoolean0 = safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean0);
        }
        // Mask 0x6 is title (0x2) or first pass (0x4). A null title is passed to setText() as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
