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

import c.b.c.g_2;
import c.k.f_2;
import c.n.b0;
import c.n.c0;
import c.n.p;
import c.n.w;
import c.n.x;
import c.n.z;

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
import java.util.Locale;
import java.util.Objects;

/**
 * Main screen. It shows the entry list and the spinner from one view model, starts CoreService,
 * and sends the push and daily update requests.
 */
public class MainActivity extends PermissionActivity {
    public FileEntryViewModel mainViewModel;
    public SettingsBinding binding;
    public ClipboardManager clipboardManager;

    public HttpClient httpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Look up the view model in the store, creating and storing it when missing
        x factory = x.b(getApplication());
        c0 store = f();
        String canonicalName = FileEntryViewModel.class.getCanonicalName();
        // getCanonicalName() is null for local and anonymous classes, so no store key could be
        // built. Failing here stops a null-suffixed key from being used.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<FileEntryViewModel> modelClass = FileEntryViewModel.class;
        // The key depends only on the class, so every lookup of this class in the same store finds
        // the same slot.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        w viewModel = store.a.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof b0) {
                Objects.requireNonNull((b0) (Object) factory);
            }
        } else {
            // Only a missing value or one of another type gets here. The z branch also passes the
            // key to the factory, and the plain branch passes just the class.
            viewModel = (Object) factory instanceof z ? ((z) (Object) factory).b(key, FileEntryViewModel.class) : factory.a(FileEntryViewModel.class);
            // Whatever sat under the key before gets a() called on it once it is replaced.
            w previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        mainViewModel = (FileEntryViewModel) viewModel;
        // The model is assigned before super.onCreate and before the binding exists, so setState
        // below never receives null.
        super.onCreate(savedInstanceState);
        binding = f_2.d(this, R.layout.activity_main);
        binding.setState(mainViewModel);
        httpClient = HttpClient.getInstance(this);

        // Create the shared instance once
        if (ContextHolder.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (ContextHolder.class) {
                if (ContextHolder.instance == null) {
                    ContextHolder.instance = new ContextHolder(this);
                }
            }
        }

        observeDialog(mainViewModel.notice);
        observeToast(mainViewModel.errorMessage);

        View rootView = binding.g;
        String closeButtonText = getString(R.string.close);
        mainViewModel.status.e(this, new SnackbarObserver(this, rootView, closeButtonText));

        UiState.getInstance()
                .enabled
                .e(this, new AutoRefreshObserver(this));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        RecyclerView recyclerView = binding.recyclerView;
        // The list adapter reads mainViewModel.entries directly, so rows follow that list.
        p<FileItem> items = mainViewModel.entries;
        BindingAdapter<FileItem> adapter = new BindingAdapter<>(R.layout.item_entity_main, new FileItemBinder(this), items, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.D1(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(this, binding.spinner);
        p<String> itemData = mainViewModel.entryLabels;
        MainActivityRef model = new MainActivityRef(this);
        // data and listener are set before the adapter is built from labels and before the
        // observer is attached, so the first callback sees a fully set-up listener.
        spinnerSelectionListener.data = itemData;
        spinnerSelectionListener.listener = model;
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(spinnerSelectionListener.spinner.getContext(),
                android.R.layout.simple_spinner_item, spinnerSelectionListener.labels);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSelectionListener.spinner.setAdapter(spinnerAdapter);
        spinnerSelectionListener.spinner.setOnItemSelectedListener(spinnerSelectionListener);
        // Each change to entryLabels is pushed into spinnerAdapter, for as long as the listener's
        // owner is alive.
        itemData.e(spinnerSelectionListener.owner, new ListAdapterObserver(spinnerSelectionListener, spinnerAdapter));

        // Reload runs only after the list, the spinner and their observers are attached, so the
        // first result reaches both.
        mainViewModel.reloadEntries();

        Boolean clipboardEnabledValue = SettingsStore.getInstance(this).clipboardEnabled.d();
        // clipboardEnabled must already hold a value; a null throws here and the rest of onCreate
        // never runs. The observer is attached only when the value is false.
        Objects.requireNonNull(clipboardEnabledValue);
        if (!clipboardEnabledValue) {
            SettingsStore.getInstance(this)
                    .clipboardEnabled.e(this, new StorageAccessObserver(this));
        }

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // This runs on every onCreate. A service that is already running is not created a second
        // time, so its onCreate does not run again.
        startService(new Intent(this, CoreService.class));

        // The path carries the device language code. For example, "en" requests
        // .../push/en/android.json.
        httpClient.get(
                "https://app.example/api/push/" + Locale.getDefault().getLanguage() + "/android.json",
                new PushMessageHandler(this),
                new PushErrorLogger(this));

        Calendar calendar = Calendar.getInstance();
        // The locale is fixed so the day string keeps one format whatever the device locale is.
        // The update request is skipped when this string equals the stored lastDayCheckUpdate.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        if (!today.equals(SettingsStore.getInstance(this).lastDayCheckUpdate.d())) {
            httpClient.get(
                    "https://app.example/api/update/android.txt",
                    new UpdateAvailableCallback(this, today),
                    new LoadUpdateErrorCallback(this));
        }
    }

    /**
     * The detail dialog's four buttons all get the same dialog instance, so each listener can act
     * on the dialog that holds it.
     */
    public void showEntityDetail(FileItem item) {
        g_2.a builder = new d.c.a.b.n.b(this);
        builder.a_3.d = getString(R.string.file_detail);
        FileActionsBinding b = f_2.c(getLayoutInflater(), R.layout.dialog_entity_detail, null, false);
        b.setItem(item);
        builder.a_3.o = b.g;
        g_2 dialog = builder.b();
        b.openButton.setOnClickListener(new FileOpenClickListener(this, item, dialog));
        b.deleteCompletelyText.setOnClickListener(new FileItemActionClickListener(this, item, dialog));
        b.cancelSharingButton.setOnClickListener(new ItemRemoveClickListener(this, item, dialog));
        b.cancelButton.setOnClickListener(new DismissClickListener(dialog));
    }

    public final void showSnackbar(String text, String url) {
        // LENGTH_INDEFINITE keeps the snackbar until it is dismissed or its "view" action opens
        // url.
        Snackbar snackbar = Snackbar.j(binding.g, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.k(getString(R.string.view), new LinkClickListener(this, url));
        snackbar.l();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The clipboard check runs on a new thread on every resume, so it stays off the main
        // thread.
        Runnable action = new ClipboardCheckRunnable(this);
        new Thread(action).start();
    }

    public static final int FLAG_NONE = 0;

    @SuppressLint("NonConstantResourceId")
    public void showMore(View view) {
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
        // Both doAdd and doOpen hand their action to requestPermission with external storage read
        // access, rather than running it directly.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PopupMenuRunnable(this, v));
    }

    public void doOpen(View view) {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new OpenUrlRunnable(this));
    }

    public void doCopy(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(mainViewModel.keyword);
        String text = sb.toString();
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("label", text);
        manager.setPrimaryClip(data);
        // errorMessage is observed by observeToast in onCreate, so this confirmation appears as a
        // toast.
        mainViewModel.errorMessage.k(getString(R.string.local_host_address_copied));
    }

    public void doCancelAll(View view) {
        FileEntryViewModel model = this.mainViewModel;
        Objects.requireNonNull(model);
        // Deleting all entries runs on a worker thread, not the main thread.
        new Thread(new DeleteAllTask(model))
                .start();
    }

}
