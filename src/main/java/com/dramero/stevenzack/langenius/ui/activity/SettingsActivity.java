/*
 * Runs the settings screen around one PreferencesViewModel. It binds the model to
 * activity_settings and shows the model's hintText as a toast, titleText as a dialog and
 * messageText as a snackbar. It installs a toolbar whose navigation icon is handled by
 * SettingsCloseListener. A TabsController fills the view pager with a LAN page and an about page,
 * each bound by its own callback, and links it to the tab layout. The public view handlers open a
 * port dialog, open a fixed web address and copy a contact string to the clipboard.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dramero.stevenzack.langenius.R;

import app.binding.MainTabsBinding;
import app.action.PortInputCallback;
import app.action.SettingsBindingCallback;
import app.action.SettingsCloseListener;
import app.action.SettingsLinkBinder;
import app.filebrowser.PreferencesViewModel;
import app.ui.DismissDialogListener;
import app.ui.PermissionActivity;
import app.ui.SnackbarObserver;
import app.ui.TabsController;
import app.ui.TextInputClickListener;

import java.util.Objects;

public class SettingsActivity extends PermissionActivity {
    public PreferencesViewModel viewModel;
    public MainTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Obtained before super.onCreate, as on the main screen, and kept by ViewModelProvider
        // across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PreferencesViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setViewModel(viewModel);

        observeToast(viewModel.hintText);
        observeDialog(viewModel.titleText);

        View rootView = binding.getRoot();
        String closeButtonText = getString(R.string.close);
        viewModel.messageText
                .observe(this, new SnackbarObserver(this, rootView, closeButtonText));

        MaterialToolbar toolbar = binding.toolbar;
        // setSupportActionBar has to run first, so that getSupportActionBar returns the action bar
        // backed by this toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() must be non-null after the toolbar is installed; otherwise this
        // throws before setDisplayHomeAsUpEnabled(true).
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Taps on the toolbar's navigation icon go to SettingsCloseListener.
        binding.toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

        // Each TabItem pairs a page layout, its tab title and the callback that binds that page;
        // attachTabLayout then links the pager to binding.tabLayout.
        new TabsController(this, binding.viewPager,
                new TabsController.TabItem<>(R.layout.page_lan_settings,
                        getString(R.string.lan),
                        new SettingsBindingCallback(this)),
                new TabsController.TabItem<>(R.layout.page_about_settings,
                        getString(R.string.about),
                        new SettingsLinkBinder(this)))
                .attachTabLayout(binding.tabLayout);

        Objects.requireNonNull(viewModel);
    }

    /**
     * Builds a one-field dialog. The positive button passes the EditText to a
     * TextInputClickListener built with PortInputCallback, and the negative button uses the shared
     * DismissDialogListener.
     */
    public void doChangePort(View view) {
        String label = getString(R.string.change_port);
        String ok = getString(R.string.confirm);
        String cancel = getString(R.string.cancel);
        PortInputCallback callback = new PortInputCallback(this);
        // If the confirm or cancel resource is empty, the buttons read OK or CANCEL instead.
        String positiveText = ok == null || ok.isEmpty() ? "OK" : ok;
        String negativeText = cancel == null || cancel.isEmpty() ? "CANCEL" : cancel;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(label);
        EditText input = new EditText(this);
        // Limits the field to one visible line; no numeric input type or range check is set here.
        input.setMaxLines(1);
        builder.setView(input);
        TextInputClickListener positiveListener = new TextInputClickListener(callback, input);
        builder.setPositiveButton(positiveText, positiveListener);
        DismissDialogListener negativeListener = DismissDialogListener.INSTANCE;
        builder.setNegativeButton(negativeText, negativeListener);
        builder.show();
    }

    public void doOpenOfficialSite(View view) {
        // openUrl is inherited from PermissionActivity.
        openUrl("https://app.example");
    }

    public void doCopyEmail(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies a string resource as plain text under the clip label label. Unlike doCopy on the
        // main screen, no confirmation is posted.
        ClipData data = ClipData.newPlainText("label", getString(R.string.stevenzack_at_qq_come));
        cm.setPrimaryClip(data);
    }
}
