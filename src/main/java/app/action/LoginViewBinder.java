/*
 * Tab binder for the login screen's credentials page: it attaches the LoginActivity's
 * SelectionViewModel to the generated CredentialsBinding and forces a rebind so the page's views
 * pick it up.
 */
package app.action;

import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.ui.activity.LoginActivity;

import app.binding.CredentialsBinding;
import app.filebrowser.SelectionViewModel;
import app.ui.TabsController;

public final class LoginViewBinder implements TabsController.TabBinder {
    public final LoginActivity activity;

    public LoginViewBinder(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding) {
        LoginActivity activity = this.activity;
		CredentialsBinding binding=(CredentialsBinding)viewDataBinding;
        SelectionViewModel viewModel = activity.viewModel;
        CredentialsBinding bindingImpl = binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // The dirty bit is set under the binding's lock before notifyPropertyChanged and
            // requestRebind, the same sequence RegisterViewBinder follows with its own bit.
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
    }
}
