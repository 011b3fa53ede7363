package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.g_2;
import c.k.f_2;
import c.n.c0;
import c.n.w;
import c.n.x;
import c.n.z;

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

    public void doConfirm(View view) {
        // With no apps in the map there is nothing to save, so the screen just closes and no
        // dialog is shown.
        if (viewModel.appsByPackage.size() == 0) {
            finish();
            return;
        }

        String choose = getString(R.string.choose_a_type);
        // The two choices are listed in this order, APK file first and icon image second.
        String[] items = new String[]{getString(R.string.apk_file),getString(R.string.icon_image)};
        AppsChooserRef chooserRef = new AppsChooserRef(this);
        g_2.a builder = new d.c.a.b.n.b(this);
        AppIconsSaveListener listener = new AppIconsSaveListener(chooserRef);
        AlertController.b params = builder.a_3;
        params.l = items;
        params.n = listener;
        params.d = choose;
        builder.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // reuse the stored view model or create it with the application factory
        x factory = x.b(getApplication());
        c0 store = f();
        String canonicalName = AppListViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which could never give a
        // stable store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key depends only on the class, so any later lookup of AppListViewModel in this store
        // finds the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        w model = store.a.get(key);
        // isInstance is false for null too, so a missing entry and an entry of another type both
        // lead to a new model.
        if (!AppListViewModel.class.isInstance(model)) {
            model = (Object) factory instanceof z ? ((z) (Object) factory).b(key, AppListViewModel.class) : factory.a(AppListViewModel.class);
            w previous = store.a.put(key, model);
            if (previous != null) {
                // clear the replaced model
                previous.a();
            }
        }
        viewModel = (AppListViewModel) model;
        super.onCreate(savedInstanceState);
        binding = f_2.d(this, R.layout.activity_apps_chooser);
        binding.setState(viewModel);

        binding.searchView.setOnQueryTextListener(new SearchView.l() {});
        binding.searchView.setOnClickListener(new AppsSearchClickListener(this));
        binding.searchView.setOnCloseListener(new SearchQueryListener(this));

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.D1(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new BindingAdapter<>(R.layout.item_app_item, new AppItemBinder(this), viewModel.filteredApps, this));

        // The flag is raised before the thread starts, so it is already set when the loader runs.
        viewModel.loading.d(true);
        // The app list is loaded on its own thread, off the main thread.
        new Thread(new AppListLoader(viewModel)).start();
    }
}
