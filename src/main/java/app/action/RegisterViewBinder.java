/*
 * Tab binder for the login screen's form page: it stores the LoginActivity's SelectionViewModel in
 * the generated binding's mState field and forces a rebind, as LoginViewBinder does for the
 * credentials page.
 */
package app.action;

import androidx.databinding.ViewDataBinding;

import com.dramero.stevenzack.langenius.ui.activity.LoginActivity;

import app.binding.FormBinding;
import app.binding.FormBindingImpl;
import app.filebrowser.SelectionViewModel;
import app.ui.TabsController;

public final class RegisterViewBinder implements TabsController.TabBinder {
    public final LoginActivity activity;

    public RegisterViewBinder(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding) {
        LoginActivity activity = this.activity;
		FormBinding binding=(FormBinding)viewDataBinding;
        SelectionViewModel viewModel = activity.viewModel;
        FormBindingImpl bindingImpl = (FormBindingImpl) binding;
        bindingImpl.mState = viewModel;
        synchronized (bindingImpl) {
            // The binding passed in must be a FormBindingImpl or the cast throws
            // ClassCastException; its dirty bit is set under its lock before the notify and
            // rebind.
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
    }
}
