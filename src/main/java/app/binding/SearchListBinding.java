/*
 * Abstract holder for a list screen with a search view, a RecyclerView, a progress bar and an
 * action button, plus an AppListViewModel state. Subclasses supply the views through the
 * constructor and decide how setState triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser.AppListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Current state, read by the subclass each time bindings run; it may be null.
     */
    public AppListViewModel mState;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ProgressBar progressBar, RecyclerView recyclerView,
        SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * The implementation in this package stores the state, marks it dirty and schedules a rebind.
     */
    public abstract void setState(@Nullable AppListViewModel state);
}
