package com.dramero.stevenzack.langenius.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import c.b.c.g_2;
import c.k.f_2;
import c.n.b0;
import c.n.c0;
import c.n.w;
import c.n.x;
import c.n.z;

import com.google.android.material.appbar.MaterialToolbar;
import com.dramero.stevenzack.langenius.R;

import app.binding.MainTabsBinding;
import app.action.PortInputCallback;
import app.action.SettingsBindingCallback;
import app.action.SettingsCloseListener;
import app.action.SettingsLinkBinder;
import app.filebrowser.PreferencesViewModel;
import app.ui.DialogDismissListener;
import app.ui.PermissionActivity;
import app.ui.SnackbarObserver;
import app.ui.TabsController;
import app.ui.TextInputClickListener;

import java.util.Objects;

/**
 * Settings screen with a LAN tab and an About tab. It is backed by one PreferencesViewModel
 * obtained the same way as in MainActivity.
 */
public class SettingsActivity extends PermissionActivity {
    public PreferencesViewModel settingsViewModel;
    public MainTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Look up the view model in the store, creating and storing it when missing
        x factory = x.b(getApplication());
        c0 store = f();
        String canonicalName = PreferencesViewModel.class.getCanonicalName();
        // A null canonical name would leave no key for the store, so local and anonymous classes
        // are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PreferencesViewModel> modelClass = PreferencesViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        w viewModel = store.a.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof b0) {
                Objects.requireNonNull((b0) (Object) factory);
            }
        } else {
            viewModel = (Object) factory instanceof z ? ((z) (Object) factory).b(key, PreferencesViewModel.class) : factory.a(PreferencesViewModel.class);
            // Any previous value under the key gets a() called on it when it is replaced.
            w previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        settingsViewModel = (PreferencesViewModel) viewModel;
        // The model is set before super.onCreate and before setViewModel, so the binding never
        // receives null.
        super.onCreate(savedInstanceState);
        binding = f_2.d(this, R.layout.activity_settings);
        binding.setViewModel(settingsViewModel);

        observeToast(settingsViewModel.hintText);
        observeDialog(settingsViewModel.titleText);

        View rootView = binding.g;
        String closeButtonText = getString(R.string.close);
        settingsViewModel.messageText
                .e(this, new SnackbarObserver(this, rootView, closeButtonText));

        MaterialToolbar toolbar = binding.toolbar;
        n().x(toolbar);
        c.b.c.a actionBar = o();
        // o() must be non-null after the toolbar is installed; otherwise this throws before
        // m(true).
        Objects.requireNonNull(actionBar);
        actionBar.m(true);
        binding.toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

        // Tab order follows argument order: LAN first, About second, each with its own layout and
        // binder.
        new TabsController(this, binding.viewPager,
                new TabsController.TabItem<>(R.layout.page_lan_settings,
                        getString(R.string.lan),
                        new SettingsBindingCallback(this)),
                new TabsController.TabItem<>(R.layout.page_about_settings,
                        getString(R.string.about),
                        new SettingsLinkBinder(this)))
                .attachTabLayout(binding.tabLayout);

        Objects.requireNonNull(settingsViewModel);
    }

    public void doChangePort(View view) {
        String label = getString(R.string.change_port);
        String ok = getString(R.string.confirm);
        String cancel = getString(R.string.cancel);
        PortInputCallback callback = new PortInputCallback(this);
        // Fallback labels are used when the string resources resolve to null or empty.
        String positiveText = ok == null || ok.isEmpty() ? "OK" : ok;
        String negativeText = cancel == null || cancel.isEmpty() ? "CANCEL" : cancel;
        g_2.a builder = new d.c.a.b.n.b(this);
        builder.a_3.d = label;
        EditText input = new EditText(this);
        // The port input is kept to one line.
        input.setMaxLines(1);
        AlertController.b params = builder.a_3;
        params.o = input;
        // On confirm, the typed text goes to PortInputCallback through TextInputClickListener.
        TextInputClickListener positiveListener = new TextInputClickListener(callback, input);
        params.g = positiveText;
        params.h = positiveListener;
        DialogDismissListener negativeListener = DialogDismissListener.INSTANCE;
        params.i = negativeText;
        params.j = negativeListener;
        builder.b();
    }

    public void doOpenOfficialSite(View view) {
        openUrl("https://app.example");
    }

    public void doCopyEmail(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The copied email address comes from a string resource, not a literal.
        ClipData data = ClipData.newPlainText("label", getString(R.string.stevenzack_at_qq_come));
        cm.setPrimaryClip(data);
    }
}
