/*
 * Binding for the app picker screen, built over an already inflated root view. mapBindings finds
 * the views listed in sViewsWithIds and fills an array, and the private constructor casts each
 * slot to its view type. setViewModel only stores the model and notifies listeners, because
 * ViewsBinding binds no expressions.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramero.stevenzack.langenius.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.filebrowser.AppListViewModel;

/**
 * Binds activity_app_picker: the toolbar, the search view and the list, found by id. The view
 * model is kept for the screen; nothing in the layout is bound to it.
 */
public class AppPickerBinding extends ViewsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not read here,
     * and the array size of 4 passed below must exceed the largest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final MaterialToolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public AppListViewModel mViewModel;

    public AppPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private AppPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (MaterialToolbar) bindings[1];
        searchView = (SearchView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
    }

    public void setViewModel(AppListViewModel viewModel) {
        mViewModel = viewModel;
        // Listeners registered for field id 4 are told of the change; since executeBindings does
        // nothing, no view is updated.
        notifyPropertyChanged(4);
    }
}
