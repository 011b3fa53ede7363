/*
 * Drives the visibility of a list screen's views from the loading flag of an AppListViewModel.
 * setState and changes to the observed loading field each set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings then copies and clears the bits, re-registers slot 0 on the current
 * loading field, and shows either the progress bar alone or the search view, list and action
 * button. The constructor queues a first pass with bit 0x4.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser.AppListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.google.android.material.button.MaterialButton;
import com.dramero.stevenzack.langenius.BR;
import com.dramero.stevenzack.langenius.R;

public class SearchListBindingImpl extends SearchListBinding {

    /**
     * Root layout, taken from binding slot 0.
     */
    @NonNull
    public final ConstraintLayout container;

    public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots, as the casts in the private constructor show: root at 0, progress bar 1,
        // search view 2, list 3, action button 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null));
    }

    private SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // One observable slot, used for state.loading.
        super(bindingComponent, view, 1
            , (MaterialButton) bindings[4]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 is the first pass and lies inside the 0x7 mask that executeBindings tests,
            // so the views get their visibility even before a state is set.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot returns false.
                return onChangeStateLoading((ObservableField) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoading(ObservableField StateLoading, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable AppListViewModel state) {
        // Replacing the state sets bit 0x2, so the next pass re-reads loading from the new object
        // and moves the slot 0 listener onto it.
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that property id 4 changed;
        // requestRebind then queues executeBindings.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListViewModel state = mState;
        int stateLoadingRecyclerViewInvisibleProgressBarGoneActionButtonGone = 0;
        int stateLoadingProgressBarVisible = 0;

        // Each dirty bit (0x1 loading, 0x2 state, 0x4 first pass) leads to the same recomputation,
        // since all four visibilities depend on the one loading value.
        if ((dirtyFlags & 0x7L) != 0) {

                // read state.loading
                ObservableField stateLoading = null;
                // read state.loading.get()
                java.lang.Boolean stateLoadingGet1 = null;

                if (state != null) {
                    stateLoading = state.loading;
                }
                // With no state, null unregisters slot 0, and safeUnbox below turns the missing
                // value into false.
                updateRegistration(0, stateLoading);

                if (stateLoading != null) {
                    stateLoadingGet1 = (Boolean) stateLoading.get();
                }
                // Null counts as not loading. For example, loading true gives GONE for the action
                // button, list and search view and VISIBLE for the progress bar; false gives the
                // reverse.
                boolean stateLoadingGet = ViewDataBinding.safeUnbox(stateLoadingGet1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(stateLoadingGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // while loading only the progress bar is shown
                stateLoadingRecyclerViewInvisibleProgressBarGoneActionButtonGone = ((stateLoadingGet) ? (View.GONE) : (View.VISIBLE));
                stateLoadingProgressBarVisible = ((stateLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(stateLoadingRecyclerViewInvisibleProgressBarGoneActionButtonGone);
            this.progressBar.setVisibility(stateLoadingProgressBarVisible);
            this.recyclerView.setVisibility(stateLoadingRecyclerViewInvisibleProgressBarGoneActionButtonGone);
            this.searchView.setVisibility(stateLoadingRecyclerViewInvisibleProgressBarGoneActionButtonGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
