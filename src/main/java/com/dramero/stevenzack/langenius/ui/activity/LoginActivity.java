/*
 * Hosts two tabs, login and register, that send account requests through the shared ApiClient.
 * Form input lives in SelectionViewModel's observable fields. Login reads name and path as
 * username and password. Register reads filter, searchText, sortKey and subtitle as username,
 * password, email and code. Each request passes a response callback, an error handler and a finish
 * handler, all built around the same view model. Results reach the user through openEvent as a
 * dialog and longPressEvent as a toast.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dramero.stevenzack.langenius.R;

import app.action.LoginViewBinder;
import app.action.RegisterViewBinder;
import app.api.ApiClient;
import app.api.LoginResponseCallback;
import app.api.RegisterResponseCallback;
import app.api.UserApi;
import app.binding.TabPagerBinding;
import app.filebrowser.CheckedResetTask;
import app.filebrowser.DialogResultHandler;
import app.filebrowser.ItemClickHandler;
import app.filebrowser.ItemLongClickHandler;
import app.filebrowser.LoadingResetTask;
import app.filebrowser.SelectionViewModel;
import app.ui.PermissionActivity;
import app.ui.TabsController;

import java.util.Objects;

public class LoginActivity extends PermissionActivity {
    public TabPagerBinding binding;
    public SelectionViewModel viewModel;

    /**
     * Raises the checked flag and then posts the login request; CheckedResetTask is passed as the
     * finish handler for the call.
     */
    public void doLogin(View view) {
        SelectionViewModel model = viewModel;
        model.checked.set(Boolean.TRUE);
        ApiClient client = ApiClient.getInstance(model.getApplication());
        UserApi.LoginRequest.Builder builder = UserApi.LoginRequest.newBuilder();
        String username = model.name.get();
        // Each requireNonNull throws before any request is built when a form field is still null.
        Objects.requireNonNull(username);
        builder.setUsername(username);
        String password = model.path.get();
        Objects.requireNonNull(password);
        builder.setPassword(password);
        UserApi.LoginRequest request = builder.build();
        DialogResultHandler responseHandler = new DialogResultHandler(model);
        ItemClickHandler errorHandler = new ItemClickHandler(model);
        CheckedResetTask finishHandler = new CheckedResetTask(model);
        // The arguments go in order: endpoint path, request message, success callback, error
        // handler and finish handler.
        client.call("/user/login", request, new LoginResponseCallback(responseHandler), errorHandler, finishHandler);
    }

    /**
     * Raises the loading flag rather than checked; LoadingResetTask is passed as the finish
     * handler.
     */
    public void doRegister(View view) {
        SelectionViewModel model = viewModel;
        model.loading.set(Boolean.TRUE);
        ApiClient client = ApiClient.getInstance(model.getApplication());
        UserApi.RegisterRequest.Builder builder = UserApi.RegisterRequest.newBuilder();
        String username = model.filter.get();
        Objects.requireNonNull(username);
        builder.setUsername(username);
        String password = model.searchText.get();
        Objects.requireNonNull(password);
        builder.setPassword(password);
        String email = model.sortKey.get();
        Objects.requireNonNull(email);
        builder.setEmail(email);
        String code = model.subtitle.get();
        Objects.requireNonNull(code);
        builder.setCode(code);
        UserApi.RegisterRequest request = builder.build();
        DialogResultHandler responseHandler = new DialogResultHandler(model);
        ItemLongClickHandler errorHandler = new ItemLongClickHandler(model);
        LoadingResetTask finishHandler = new LoadingResetTask(model);
        client.call("/user/register", request, new RegisterResponseCallback(responseHandler), errorHandler, finishHandler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is fetched before super.onCreate, and both tab binders reach it through
        // this activity.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SelectionViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setState(viewModel);

        observeDialog(viewModel.openEvent);
        observeToast(viewModel.longPressEvent);

        // Each TabItem pairs a page layout and a title with a binder that receives this activity,
        // and attachTabLayout connects the pager to the tab strip.
        new TabsController(this, binding.viewPager, new TabsController.TabItem<>(R.layout.page_login, getString(R.string.login), new LoginViewBinder(this)),
                new TabsController.TabItem<>(R.layout.page_register, getString(R.string.register), new RegisterViewBinder(this)))
                .attachTabLayout(binding.tabLayout);
    }
}
