/*
 * Lets the user pick installed apps from a searchable list and then save the chosen ones either as
 * APK files or as icon images. onCreate fetches the AppListViewModel, binds it to the layout and
 * connects the RecyclerView adapter to the model's filteredApps. Each search text change is copied
 * into the model and refiltered. onCreate then sets the loading flag and starts a background
 * thread to fill the list. doConfirm reads the selection that has built up in the model, and with
 * nothing selected it just closes the screen.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.AppItemBinder;
import app.action.AppsChooserRef;
import app.action.AppsSearchClickListener;
import app.action.FinishClickListener;
import app.action.SearchQueryListener;
import app.filebrowser.AppListLoader;
import app.filebrowser.AppListViewModel;
import app.model.NavItem;
import app.ui.AppIconsSaveListener;
import app.ui.BindingAdapter;
import app.ui.ListChangeObserver;
import app.ui.PermissionActivity;

import com.dramero.stevenzack.langenius.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import databinding.AppPickerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for picking installed apps. One AppListViewModel from the activity's ViewModelStore is
 * shared by the layout binding, the list adapter and the search box.
 */
public final class AppPickerActivity extends PermissionActivity {
  public static final int NO_FLAGS = 0;

  /**
   * Assigned at the start of onCreate. Each read checks it and throws an uninitialized-property
   * exception if it is still null.
   */
  public AppListViewModel viewModel;

  /**
   * The view must be non-null but is not otherwise used. The outcome depends only on the model's
   * selectedApps.
   */
  public final void doConfirm(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    if (this.viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // An empty selection closes the screen without asking anything.
    if (this.viewModel.selectedApps.isEmpty()) {
      finish();
    } else {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
      builder.setTitle(R.string.choose_a_type);
      // The order matters: the tapped index goes to the listener, so index 0 means APK file and 1
      // means icon image.
      String[] items = {getString(R.string.apk_file), getString(R.string.icon_image)};
      // The activity and the model are passed together so the listener can read selectedApps once
      // the user picks a type.
      AppIconsSaveListener listener = new AppIconsSaveListener(new AppsChooserRef(this, viewModel));
      builder.setItems(items, listener);
      builder.show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Get ViewModel
    viewModel = new ViewModelProvider(this).get(AppListViewModel.class);
    // The model is fetched before super.onCreate. ViewModelProvider returns the same instance
    // after a configuration change, so the selection and search text survive rotation.
    super.onCreate(savedInstanceState);

    // Init layout and its Binding
    AppPickerBinding binding = (AppPickerBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_picker);
    Intrinsics.checkExpressionValueIsNotNull(binding, "setContentView(this, R.layout.activity_app_picker)");
    // Set Binding's viewModel
    binding.setViewModel(viewModel);

    // Init ActionBar
    setSupportActionBar(binding.toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Navigation Button
    binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

    // Base Recycler View
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // The layout manager set above is vertical (orientation 1) and not reversed.
    RecyclerView recyclerView = binding.recyclerView;
    AppListViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Each row inflates item_app_item and is bound through AppItemBinder, which holds the model.
    // The source is filteredApps, not the full list, so only the apps that match the search are
    // shown.
    BindingAdapter<NavItem, ViewDataBinding> adapter = new BindingAdapter<>(R.layout.item_app_item, new AppItemBinder(viewModel), viewModel.filteredApps, this);
    // Every new value of filteredApps is passed to the adapter, but only while this activity's
    // lifecycle is active.
    viewModel.filteredApps.observe(this, new ListChangeObserver(adapter));
    recyclerView.setAdapter(adapter);

    // Search View
    SearchView searchView = binding.searchView;
    // Submit and change do the same two things: they store the current query in searchText and
    // then call filterApps. Returning false lets SearchView still run its default handling.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        AppListViewModel model = AppPickerActivity.this.viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // The text is read back from the view rather than from the query argument. Both hold the
        // same string here.
        model.searchText = binding.searchView.getQuery().toString();
        AppListViewModel filterModel = AppPickerActivity.this.viewModel;
        if (filterModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        filterModel.filterApps();
        return false;
      }

      @Override
      public boolean onQueryTextChange(String query) {
        AppListViewModel model = AppPickerActivity.this.viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        model.searchText = binding.searchView.getQuery().toString();
        AppListViewModel filterModel = AppPickerActivity.this.viewModel;
        if (filterModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        filterModel.filterApps();
        return false;
      }
    });
    searchView.setOnClickListener(new AppsSearchClickListener(searchView));
    searchView.setOnCloseListener(new SearchQueryListener(this));

    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // The flag is set before the thread starts, so the bound layout shows loading at once.
    // AppListLoader does the work off the main thread.
    viewModel.loading.set(Boolean.TRUE);
    // Load the installed apps on a background thread
    new Thread(new AppListLoader(viewModel)).start();
  }
}
