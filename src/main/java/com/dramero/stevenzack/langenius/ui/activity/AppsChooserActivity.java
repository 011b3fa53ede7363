/*
 * Lets the user pick installed apps and then save either their APK files or their icon images.
 * onCreate wires the search view to the shared AppListViewModel, binds its filteredApps list to a
 * RecyclerView and starts a background AppListLoader to fill the list. doConfirm runs when the
 * user confirms. It asks which kind of output to save and hands the choice to
 * AppIconsSaveListener, through an AppsChooserRef that holds this activity and the view model.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.dramero.stevenzack.langenius.R;

import app.action.AppItemBinder;
import app.action.AppsChooserRef;
import app.action.AppsSearchClickListener;
import app.action.SearchQueryListener;
import app.binding.SearchListBinding;
import app.filebrowser.AppListLoader;
import app.filebrowser.AppListViewModel;
import app.ui.AppIconsSaveListener;
import app.ui.BindingAdapter;
import app.ui.PermissionActivity;

public class AppsChooserActivity extends PermissionActivity {
    public SearchListBinding binding;
    public AppListViewModel viewModel;

    /**
     * With nothing selected the activity simply closes. Otherwise a two-item dialog is shown,
     * where index 0 is the APK file and index 1 is the icon image, and the listener acts on
     * whichever index is tapped.
     */
    public void doConfirm(View view) {
        if (viewModel.selectedApps.size() == 0) {
            finish();
            return;
        }

        String choose = getString(R.string.choose_a_type);
        String[] items = new String[]{getString(R.string.apk_file),getString(R.string.icon_image)};
        AppsChooserRef chooserRef = new AppsChooserRef(this, viewModel);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        AppIconsSaveListener listener = new AppIconsSaveListener(chooserRef);
        builder.setItems(items, listener);
        builder.setTitle(choose);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes, and it is fetched before super.onCreate runs.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AppListViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apps_chooser);
        binding.setState(viewModel);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Both callbacks read the text from the search view and filter the list with it.
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.searchText = binding.searchView.getQuery().toString();
                viewModel.filterApps();
                // Returning false tells SearchView the query was not fully handled, so it still
                // performs its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke filters live; newText goes unused because the submit path reads
                // the query back from the view.
                return onQueryTextSubmit(newText);
            }
        });
        binding.searchView.setOnClickListener(new AppsSearchClickListener(binding.searchView));
        binding.searchView.setOnCloseListener(new SearchQueryListener(this));

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given viewModel.filteredApps, so filterApps and the loader change what
        // the list shows through that shared collection.
        recyclerView.setAdapter(new BindingAdapter<>(R.layout.item_app_item, new AppItemBinder(viewModel), viewModel.filteredApps, this));

        // The loading flag is raised before the loader thread starts, so the bound UI shows
        // loading from the first frame until the loader resets it.
        viewModel.loading.set(true);
        new Thread(new AppListLoader(viewModel)).start();
    }
}
