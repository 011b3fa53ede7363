/*
 * Binds a FileBrowserViewModel to a toolbar screen. The title and display path become the
 * toolbar's title and subtitle, a LiveData loading flag switches between the progress bar and the
 * list, and the state's mode decides whether the action button shows. Two ObservableFields and one
 * LiveData are registered in slots 0 to 2, and their changes and setState each set a dirty bit.
 * executeBindings copies and clears the bits and recomputes only the groups whose masks match. The
 * constructor queues the first pass with bit 0x10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dramero.stevenzack.langenius.BR;
import com.dramero.stevenzack.langenius.R;

import app.filebrowser.FileBrowserViewModel;

public class ToolbarRefreshBindingImpl extends ToolbarRefreshBinding {

    /**
     * Views without bound values are found by id: app bar to slot 5, search view to 6, refresh
     * layout to 7. The other slots come from mapBindings' own scan, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.refresh, 7);
    }
    @NonNull
    public final ConstraintLayout container;

    public ToolbarRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: root 0, toolbar 1, list 2, progress bar 3, action button 4, and the three
        // id-mapped views 5 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sViewsWithIds));
    }

    private ToolbarRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Three observable slots: 0 title, 1 displayPath, 2 loading.
        super(bindingComponent, view, 3
            , (AppBarLayout) bindings[5]
            , (Button) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            , (SearchView) bindings[6]
            , (MaterialToolbar) bindings[1]
        );
        // Only the views that receive bound values have their tags cleared; the id-mapped views
        // are left as they are.
        this.actionButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x10 is the first pass and is part of every mask in executeBindings, so all
            // views are set once even before setState.
            mDirtyFlags = 0x10L;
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
        // Slot 2 holds a LiveData rather than an ObservableField, but it reports through the same
        // switch and bit scheme.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeStateDisplayPath((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangeStateLoading((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(ObservableField<String> StateTitle, int fieldId) {
        // Title bit 0x1 is set only for BR._all notifications.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayPath(ObservableField<String> StateDisplayPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads loading, which changes the progress bar and list visibility.
     */
    private boolean onChangeStateLoading(MutableLiveData StateLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable FileBrowserViewModel state) {
        // A new state sets bit 0x8, which lies in every mask. As a result, mode, title, path and
        // loading are all re-read, and the three slots are re-registered on the new object's
        // fields.
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 4 is announced to this binding's observers before the rebind is queued.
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
        FileBrowserViewModel state = mState;
        java.lang.String stateTitleGet = null;
        int stateActionButtonVisibility = 0;
        int stateProgressBarVisible = 0;
        java.lang.String stateDisplayPathGet = null;
        int stateLoadingRecyclerViewInvisibleProgressBarVisibleActionButtonVisible = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // mode is a plain field that is not observed, so the action button is recomputed only
            // on a new state or the first pass (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    // the action button is hidden in "open_file" mode
                    boolean stateModeOpenFile = (state != null ? state.mode : null) == "open_file";
                    if ((dirtyFlags & 0x18L) != 0) {
                            dirtyFlags |= stateModeOpenFile ? 0x400L : 0x200L;
                    }
                    stateActionButtonVisibility = ((stateModeOpenFile) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read state.title
                    ObservableField stateTitle = null;
                    if (state != null) {
                        stateTitle = state.title;
                    }
                    // Slot 0 follows the current title field, or is dropped when there is no
                    // state.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = (String) stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read state.displayPath
                    ObservableField stateDisplayPath = null;
                    if (state != null) {
                        stateDisplayPath = state.displayPath;
                    }
                    // Slot 1 follows displayPath the same way.
                    updateRegistration(1, stateDisplayPath);

                    if (stateDisplayPath != null) {
                        // read state.displayPath.get()
                        stateDisplayPathGet = (String) stateDisplayPath.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read state.loading
                    LiveData stateLoading = null;
                    if (state != null) {
                        stateLoading = state.loading;
                    }
                    // Changes arrive through slot 2 in onFieldChange.
                    updateLiveDataRegistration(2, stateLoading);

                    // getValue is null before the LiveData is first set; safeUnbox turns that, and
                    // a missing state, into false.
                    boolean stateLoadingGet = ViewDataBinding.safeUnbox(stateLoading != null ? (java.lang.Boolean) stateLoading.getValue() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(stateLoadingGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // while loading the progress bar is shown and the list is kept invisible
                    stateProgressBarVisible = ((stateLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // INVISIBLE rather than GONE keeps the list's space in the layout. Loading
                    // true gives progress VISIBLE and list INVISIBLE; false gives progress GONE
                    // and list VISIBLE.
                    stateLoadingRecyclerViewInvisibleProgressBarVisibleActionButtonVisible = ((stateLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Depends only on mode, so a loading change leaves the action button alone.
            this.actionButton.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(stateProgressBarVisible);
            this.recyclerView.setVisibility(stateLoadingRecyclerViewInvisibleProgressBarVisibleActionButtonVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The toolbar title follows state.title, and the subtitle below follows displayPath.
            this.toolbar.setTitle(stateTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setSubtitle(stateDisplayPathGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
