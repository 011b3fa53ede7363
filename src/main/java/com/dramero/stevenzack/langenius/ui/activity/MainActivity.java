/*
 * Runs the main screen around one FileEntryViewModel. It binds the model to activity_main and
 * routes the model's notice, errorMessage and status LiveData to a dialog, a toast and a snackbar.
 * It feeds entries into a RecyclerView and entryLabels into a spinner, then asks the model to
 * reload. Most behaviour lives in listener and runnable objects that are handed this activity and
 * reach back through its public fields. Creation also starts CoreService, requests a push message
 * for the device language and, unless the stored last-check date equals today, an update check.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.service.CoreService;

import app.net.ContextHolder;
import app.net.HttpClient;
import app.binding.FileActionsBinding;
import app.binding.SettingsBinding;
import app.action.AutoRefreshObserver;
import app.action.ClipboardCheckRunnable;
import app.action.DismissClickListener;
import app.action.FileItemActionClickListener;
import app.action.FileItemBinder;
import app.action.FileOpenClickListener;
import app.action.ItemRemoveClickListener;
import app.action.LinkClickListener;
import app.action.LoadUpdateErrorCallback;
import app.action.MainActivityRef;
import app.action.OpenUrlRunnable;
import app.action.PopupMenuRunnable;
import app.action.PushErrorLogger;
import app.action.PushMessageHandler;
import app.action.SettingsMenuListener;
import app.action.StorageAccessObserver;
import app.action.SwipeRefreshListener;
import app.action.UpdateAvailableCallback;
import app.filebrowser.DeleteAllTask;
import app.filebrowser.FileEntryViewModel;
import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.settings.UiState;
import app.ui.BindingAdapter;
import app.ui.ListAdapterObserver;
import app.ui.PermissionActivity;
import app.ui.SnackbarObserver;
import app.ui.SpinnerSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fields stay null until onCreate assigns them, so the handlers and helper objects that read them
 * only work after creation.
 */
public class MainActivity extends PermissionActivity {
    public FileEntryViewModel viewModel;
    public SettingsBinding binding;
    public ClipboardManager clipboardManager;

    public HttpClient httpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProvider returns the same FileEntryViewModel for this activity across
        // configuration changes, and it is assigned before super.onCreate runs.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(FileEntryViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // setState hands the model to the layout's binding expressions.
        binding.setState(viewModel);
        httpClient = HttpClient.getInstance(this);

        // Create the shared instance once
        if (ContextHolder.instance == null) {
            // The outer check skips the lock once the holder exists. The inner check stops a
            // second thread that also saw null from building another, so the holder keeps
            // whichever activity got here first.
            synchronized (ContextHolder.class) {
                if (ContextHolder.instance == null) {
                    ContextHolder.instance = new ContextHolder(this);
                }
            }
        }

        observeDialog(viewModel.notice);
        // doCopy posts its confirmation text to this same errorMessage LiveData.
        observeToast(viewModel.errorMessage);

        View rootView = binding.getRoot();
        String closeButtonText = getString(R.string.close);
        // Each status value goes to a SnackbarObserver built with the root view and the close
        // label.
        viewModel.status.observe(this, new SnackbarObserver(this, rootView, closeButtonText));

        // Observation is tied to this activity's lifecycle, so AutoRefreshObserver stops receiving
        // enabled changes once the activity is destroyed.
        UiState.getInstance()
                .enabled
                .observe(this, new AutoRefreshObserver(this));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        RecyclerView recyclerView = binding.recyclerView;
        // The list adapter reads viewModel.entries directly, so rows follow that list.
        MutableLiveData<List<FileItem>> items = viewModel.entries;
        // Each row inflates item_entity_main, and FileItemBinder fills it from one FileItem.
        BindingAdapter<FileItem, ViewDataBinding> adapter = new BindingAdapter<>(R.layout.item_entity_main, new FileItemBinder(this), items, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(this, binding.spinner);
        MutableLiveData<List<String>> itemData = viewModel.entryLabels;
        // The listener keeps the spinner, the label LiveData and a MainActivityRef wrapping this
        // activity.
        MainActivityRef model = new MainActivityRef(this);
        spinnerSelectionListener.options = itemData;
        spinnerSelectionListener.model = model;
        // The adapter is backed by the listener's own items list, not by entryLabels, so new label
        // lists reach it only through the ListAdapterObserver registered below.
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(spinnerSelectionListener.spinner.getContext(),
                android.R.layout.simple_spinner_item, spinnerSelectionListener.items);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSelectionListener.spinner.setAdapter(spinnerAdapter);
        spinnerSelectionListener.spinner.setOnItemSelectedListener(spinnerSelectionListener);
        // The observer uses the listener's lifecycle owner and receives both the listener and the
        // adapter.
        itemData.observe(spinnerSelectionListener.lifecycleOwner, new ListAdapterObserver(spinnerSelectionListener, spinnerAdapter));

        // Starts the initial load, and results reach the list and spinner through the LiveData
        // observed above.
        viewModel.reloadEntries();

        Boolean clipboardEnabledValue = SettingsStore.getInstance(this).clipboardEnabled.getValue();
        // clipboardEnabled must already hold a value; a null stops creation with a
        // NullPointerException here instead of failing on unboxing.
        Objects.requireNonNull(clipboardEnabledValue);
        // When the flag is already true no StorageAccessObserver is attached; when it is false,
        // the observer watches later changes.
        if (!clipboardEnabledValue) {
            SettingsStore.getInstance(this)
                    .clipboardEnabled.observe(this, new StorageAccessObserver(this));
        }

        // Kept in a field; doCopy looks up its own ClipboardManager instead of using this one.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // A CoreService that is already running is not recreated, so its onCreate and server start
        // happen only once while it lives.
        startService(new Intent(this, CoreService.class));

        // The path carries the default locale's language code, so a device set to German asks for
        // the de variant. The handler receives the response and the logger receives a failure.
        httpClient.get(
                "https://app.example/api/push/" + Locale.getDefault().getLanguage() + "/android.json",
                new PushMessageHandler(this),
                new PushErrorLogger(this));

        Calendar calendar = Calendar.getInstance();
        // The date is a four-digit year, two-digit month and two-digit day joined by hyphens. The
        // check is plain string equality, so the stored value must use the same pattern, and a
        // missing stored value never equals today and triggers the request. today is then passed
        // to UpdateAvailableCallback.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        if (!today.equals(SettingsStore.getInstance(this).lastDayCheckUpdate.getValue())) {
            httpClient.get(
                    "https://app.example/api/update/android.txt",
                    new UpdateAvailableCallback(this, today),
                    new LoadUpdateErrorCallback(this));
        }
    }

    /**
     * Shows a detail dialog bound to one FileItem. The four button listeners are attached after
     * builder.show() because each is constructed with the AlertDialog that show() returns.
     */
    public void showEntityDetail(FileItem item) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.file_detail));
        FileActionsBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_entity_detail, null, false);
        b.setItem(item);
        builder.setView(b.getRoot());
        AlertDialog dialog = builder.show();
        b.open.setOnClickListener(new FileOpenClickListener(this, item, dialog));
        b.deleteCompletely.setOnClickListener(new FileItemActionClickListener(this, item, dialog));
        b.cancelSharing.setOnClickListener(new ItemRemoveClickListener(this, item, dialog));
        b.cancel.setOnClickListener(new DismissClickListener(dialog));
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is pressed, and
     * the action hands url to LinkClickListener.
     */
    public final void showSnackbar(String text, String url) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.view), new LinkClickListener(this, url));
        snackbar.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a fresh thread for ClipboardCheckRunnable, so the check runs off the
        // main thread.
        Runnable action = new ClipboardCheckRunnable(this);
        new Thread(action).start();
    }

    public static final int FLAG_NONE = 0;

    @SuppressLint("NonConstantResourceId")
    public void showMore(View view) {
        // A new PopupMenu is built on each call, anchored to the tapped view, with item clicks
        // handled by SettingsMenuListener.
        SettingsMenuListener listener = new SettingsMenuListener(this);
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu
                .getMenuInflater()
                .inflate(R.menu.menu_more_main, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }

    @SuppressLint("NonConstantResourceId")
    public void doAdd(View v) {
        // requestPermission from PermissionActivity receives the read-storage permission and a
        // PopupMenuRunnable built with the tapped view.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PopupMenuRunnable(this, v));
    }

    public void doOpen(View view) {
        // Same permission as doAdd, with OpenUrlRunnable as the runnable.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new OpenUrlRunnable(this));
    }

    public void doCopy(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(viewModel.keyword);
        String text = sb.toString();
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("label", text);
        manager.setPrimaryClip(data);
        viewModel.errorMessage.postValue(getString(R.string.local_host_address_copied));
    }

    public void doCancelAll(View view) {
        // requireNonNull makes a call made before onCreate assigned viewModel fail at once.
        // Otherwise DeleteAllTask runs on its own new thread, so the deletion does not block the
        // UI thread.
        FileEntryViewModel model = this.viewModel;
        Objects.requireNonNull(model);
        new Thread(new DeleteAllTask(model))
                .start();
    }

}
