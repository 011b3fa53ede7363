/*
 * Abstract holder for a screen with a toolbar, a list inside a SwipeRefreshLayout, a progress bar
 * and an action button, bound to a FileBrowserViewModel. It keeps the action button, progress bar,
 * list, refresh layout and toolbar as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.filebrowser.FileBrowserViewModel;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * State read by the subclass on each rebind; while it is null, the views fall back to not
     * loading and no title.
     */
    public FileBrowserViewModel mState;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the subclass passes the views in
     * the order declared here.
     */
    public ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Button actionButton, ProgressBar progressBar,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable FileBrowserViewModel state);
}
