package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.CompatActionBar;
import appcompat.CompatActivity;

import checks.NullChecks;

import com.dramero.stevenzack.langenius.R;

import components.AppPickerAdapter;
import components.AppPickerNavigationListener;
import components.AppTypeChoiceListener;
import components.SearchViewClickListener;
import components.SearchViewCloseListener;

import databinding.AppPickerBinding;

import dialog.AlertDialogBuilder;

import observers.AppListObserver;

import util.ProgressRunner;

import viewmodel.AppPickerViewModel;
import viewmodel.LoadAppsTask;

/**
 * Screen for picking installed apps. One AppPickerViewModel from the activity's ViewModelStore is
 * shared by the layout binding, the list adapter and the search box.
 */
public final class AppPickerActivity extends CompatActivity {
  public static final int NO_FLAGS = 0;

  public AppPickerViewModel viewModel;

  /**
   * Confirm handler. With nothing selected the screen just closes; otherwise the user must pick a
   * type in a dialog first.
   */
  public final void doConfirm(View view) {
    NullChecks.checkParameterIsNotNull(view, "view");
    if (this.viewModel == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    if (this.viewModel.selectedApps.isEmpty()) {
      finish();
    } else {
      AlertDialogBuilder builder = new AlertDialogBuilder(this);
      builder.setTitle(R.string.choose_a_type);
      // The choice listener receives the tapped position in this array, so index 0 is the APK
      // choice and index 1 the icon image. Reordering changes what the listener sees.
      String[] items = {getString(R.string.apk_file), getString(R.string.icon_image)};
      AppTypeChoiceListener listener = new AppTypeChoiceListener(this);
      AlertController.AlertParams params = builder.params;
      params.mItems = items;
      params.mOnClickListener = listener;
      builder.show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Get ViewModel
    ViewModelStore store = getViewModelStore();
    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
    String canonicalName = AppPickerViewModel.class.getCanonicalName();
    // Local and anonymous classes have no canonical name, so no key can be built for them.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // Same key ViewModelProvider uses by default, so this instance is the one any
    // ViewModelProvider(this).get lookup returns, and it survives configuration changes through
    // the store.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    ViewModel model = store.mMap.get(key);
    if (AppPickerViewModel.class.isInstance(model)) {
      if (factory instanceof ViewModelProvider.OnRequeryFactory) {
        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
      }
    } else {
      model = factory instanceof ViewModelProvider.KeyedFactory
          ? ((ViewModelProvider.KeyedFactory) factory).create(key, AppPickerViewModel.class)
          : factory.create(AppPickerViewModel.class);
      // Any non-matching object under the key is replaced and gets onCleared so it can release its
      // work.
      ViewModel oldModel = store.mMap.put(key, model);
      if (oldModel != null) {
        oldModel.onCleared();
      }
    }
    NullChecks.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).\u2026kerViewModel::class.java)");
    viewModel = (AppPickerViewModel) model;
    super.onCreate(savedInstanceState);

    // Init layout and its Binding
    AppPickerBinding binding = (AppPickerBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_picker);
    NullChecks.checkExpressionValueIsNotNull(binding, "setContentView(this, R.layout.activity_app_picker)");
    // Set Binding's viewModel
    binding.setViewModel(viewModel);

    // Init ActionBar
    setSupportActionBar(binding.toolbar);
    CompatActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Navigation Button
    binding.toolbar.setNavigationOnClickListener(new AppPickerNavigationListener(this));

    // Base Recycler View
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
    RecyclerView recyclerView = binding.recyclerView;
    AppPickerViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    AppPickerAdapter adapter = new AppPickerAdapter(viewModel);
    // The observer is bound to this activity's lifecycle, so list updates from the view model stop
    // once the screen is destroyed.
    adapter.viewModel.apps.observe(this, new AppListObserver(adapter));
    recyclerView.setAdapter(adapter);

    // Search View
    SearchView searchView = binding.searchView;
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      // Both query callbacks do the same work and read the text from the search view instead of
      // the query argument, so the list filters the same way whichever callback fires.
      @Override
      public boolean a(String query) {
        AppPickerViewModel model = AppPickerActivity.this.viewModel;
        if (model == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        model.setQuery(binding.searchView.getQuery().toString());
        AppPickerViewModel filterModel = AppPickerActivity.this.viewModel;
        if (filterModel == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        filterModel.filter();
        return false;
      }

      @Override
      public boolean b(String query) {
        AppPickerViewModel model = AppPickerActivity.this.viewModel;
        if (model == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        model.setQuery(binding.searchView.getQuery().toString());
        AppPickerViewModel filterModel = AppPickerActivity.this.viewModel;
        if (filterModel == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        filterModel.filter();
        return false;
      }
    });
    searchView.setOnClickListener(new SearchViewClickListener(searchView));
    searchView.setOnCloseListener(new SearchViewCloseListener(this));

    AppPickerViewModel viewModel2 = this.viewModel;
    if (viewModel2 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    // Loading is set before the thread starts, so the progress state is already on while the list
    // is still empty.
    viewModel2.loading.set(Boolean.TRUE);
    // Load the installed apps on a background thread
    ProgressRunner.startThread(false, false, null, null, 0, new LoadAppsTask(viewModel2), 31);
  }
}
