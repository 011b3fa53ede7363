package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.view.View;

import c.k.f_2;
import c.n.c0;
import c.n.w;
import c.n.x;
import c.n.y;
import c.n.z;

import com.dramero.stevenzack.langenius.R;

import app.action.LoginViewBinder;
import app.action.RegisterViewBinder;
import app.api.ApiClient;
import app.api.LoginResponseCallback;
import app.api.RegisterResponseCallback;
import app.api.UserApi;
import app.binding.TabPagerBinding;
import app.filebrowser.AuthResponseHandler;
import app.filebrowser.LoginErrorHandler;
import app.filebrowser.LoginFinishHandler;
import app.filebrowser.RegisterErrorHandler;
import app.filebrowser.RegisterFinishHandler;
import app.filebrowser.SelectionViewModel;
import app.ui.PermissionActivity;
import app.ui.TabsController;

import java.util.Objects;

public class LoginActivity extends PermissionActivity {
    public TabPagerBinding binding;
    public SelectionViewModel viewModel;

    /**
     * Sends username and password to "/user/login". loginLoading is raised before any check, so a
     * null field throws with the flag still true.
     */
    public void doLogin(View view) {
        SelectionViewModel model = viewModel;
        model.loginLoading.d(Boolean.TRUE);
        ApiClient client = ApiClient.getInstance(model.getApplication());
        UserApi.LoginRequest.Builder builder = UserApi.LoginRequest.DEFAULT_INSTANCE.g();
        String username = model.loginUsername.c;
        // Throws NullPointerException if the field was never set. Empty strings pass through.
        Objects.requireNonNull(username);
        builder.username = username;
        builder.F();
        String password = model.loginPassword.c;
        Objects.requireNonNull(password);
        builder.password = password;
        builder.F();
        UserApi.LoginRequest request = builder.d();
        AuthResponseHandler responseHandler = new AuthResponseHandler(model);
        LoginErrorHandler errorHandler = new LoginErrorHandler(model);
        LoginFinishHandler finishHandler = new LoginFinishHandler(model);
        // The response, error and finish handlers each get the same view model.
        client.call("/user/login", request, new LoginResponseCallback(responseHandler), errorHandler, finishHandler);
    }

    /**
     * Sends username, password, email and code to "/user/register". registerLoading is raised
     * first, so a null field throws with the flag still true.
     */
    public void doRegister(View view) {
        SelectionViewModel model = viewModel;
        model.registerLoading.d(Boolean.TRUE);
        ApiClient client = ApiClient.getInstance(model.getApplication());
        UserApi.RegisterRequest.Builder builder = UserApi.RegisterRequest.DEFAULT_INSTANCE.g();
        String username = model.registerUsername.c;
        // Each field must be non-null, but empty values are sent unchanged.
        Objects.requireNonNull(username);
        builder.username = username;
        builder.F();
        String password = model.registerPassword.c;
        Objects.requireNonNull(password);
        builder.password = password;
        builder.F();
        String email = model.registerEmail.c;
        Objects.requireNonNull(email);
        builder.email = email;
        builder.F();
        String code = model.registerCode.c;
        Objects.requireNonNull(code);
        builder.code = code;
        builder.F();
        UserApi.RegisterRequest request = builder.d();
        AuthResponseHandler responseHandler = new AuthResponseHandler(model);
        RegisterErrorHandler errorHandler = new RegisterErrorHandler(model);
        RegisterFinishHandler finishHandler = new RegisterFinishHandler(model);
        // The register error and finish handlers differ from the login ones, but the response
        // handler type is shared.
        client.call("/user/register", request, new RegisterResponseCallback(responseHandler), errorHandler, finishHandler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // reuse the stored view model or create it with the application factory
        y factory = x.b(getApplication());
        c0 store = f();
        String canonicalName = SelectionViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which could never give a
        // stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        w model = store.a.get(key);
        // A missing entry or one of another type is replaced by a new model.
        if (!SelectionViewModel.class.isInstance(model)) {
            model = factory instanceof z ? ((z) factory).b(key, SelectionViewModel.class) : factory.a(SelectionViewModel.class);
            w previous = store.a.put(key, model);
            if (previous != null) {
                // clear the replaced model
                previous.a();
            }
        }
        viewModel = (SelectionViewModel) model;
        super.onCreate(savedInstanceState);
        binding = f_2.d(this, R.layout.activity_login);
        binding.setState(viewModel);

        observeDialog(viewModel.openEvent);
        observeToast(viewModel.longPressEvent);

        // Login is the first tab and register the second. Each binder receives this activity,
        // whose doLogin and doRegister use the shared view model.
        new TabsController(this, binding.viewPager, new TabsController.TabItem<>(R.layout.page_login, getString(R.string.login), new LoginViewBinder(this)),
                new TabsController.TabItem<>(R.layout.page_register, getString(R.string.register), new RegisterViewBinder(this)))
                .attachTabLayout(binding.tabLayout);
    }
}
