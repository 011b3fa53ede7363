/*
 * Browses the device file system and returns either a directory or a set of files to the calling
 * activity. The intent action sets a mode: open_files, open_file (used when no action is given) or
 * open_directory. The mode picks the title, whether checkboxes appear and what doConfirm returns.
 * FileBrowserViewModel holds the current path, the entry names and the selections. The adapter,
 * the back handler and the menu all read or change this state and call loadFiles after a path
 * change. The first listing is handed to FileChooserLoadRunnable through the storage permission
 * request.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dramero.stevenzack.langenius.R;

import app.action.FileChooserLoadRunnable;
import app.action.FileItemClickListener;
import app.action.FinishClickListener;
import app.action.RefreshLayoutListener;
import app.action.RefreshObserver;
import app.binding.CheckedTitleBinding;
import app.binding.ToolbarRefreshBinding;
import app.filebrowser.FileBrowserViewModel;
import app.filebrowser.SelectionToggler;
import app.storage.StringUtils;
import app.ui.PermissionActivity;
import app.util.IoUtilKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class FileChooserActivity extends PermissionActivity {
    public FileBrowserViewModel viewModel;
    public ToolbarRefreshBinding binding;
    public FileAdapter adapter;

    /**
     * Only the open_directory and open_files modes produce a result here; in open_file mode, or
     * any other mode, this method neither sets a result nor finishes.
     */
    public void doConfirm(View view) {
        if (viewModel.mode.equals("open_directory")) {
            String currentPath = viewModel.currentPath;

            Intent intent = new Intent();
            intent.putExtra("string", currentPath);
            // Both branches report the same result code 569, so the caller tells them apart by the
            // extra key: "string" for a directory and "string_list" for files.
            setResult(569, intent);
            finish();
        } else if (viewModel.mode.equals("open_files")) {

            ArrayList<String> files = new ArrayList<>();
            // Only entries whose value is true are returned; for example {a: true, b: false}
            // yields just [a].
            for (Map.Entry<String, Boolean> entry : viewModel.selectedFiles.entrySet()) {
                if (entry.getValue()) {
                    files.add(entry.getKey());
                }
            }

            Intent intent = new Intent();
            intent.putStringArrayListExtra("string_list", files);
            setResult(569, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // At the file-system root or at the external storage root, back leaves the activity
        // instead of moving up a level.
        if (viewModel.currentPath.equals("/") || viewModel.currentPath.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            super.onBackPressed();
            return;
        }
        // The new path is derived from the current one by StringUtils.substringBefore, with the
        // current path passed as the fallback. loadFiles must follow setCurrentPath so the entries
        // match the new path.
        viewModel.setCurrentPath(StringUtils.substringBefore(viewModel.currentPath, "/", viewModel.currentPath));
        viewModel.loadFiles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(FileBrowserViewModel.class);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_chooser);
        binding.setState(viewModel);

        //init mode
        String action = getIntent().getAction();
        // A missing or empty action falls back to open_file, which shows single-file titles and
        // hides checkboxes.
        if (action == null || action.isEmpty()) {
            action = "open_file";
        }
        viewModel.mode = action;
        // An action outside these three cases is still stored as the mode but leaves the title
        // unset.
        switch (action) {
            case "open_files":
                viewModel.title.set(viewModel.getApplication().getString(R.string.choose_files));
                break;
            case "open_file":
                viewModel.title.set(viewModel.getApplication().getString(R.string.choose_a_file));
                break;
            case "open_directory":
                viewModel.title.set(viewModel.getApplication().getString(R.string.choose_a_directory));
                break;
        }

        // Errors from the view model appear as dialogs, while plain messages appear as toasts.
        observeDialog(viewModel.errorMessage);
        observeToast(viewModel.message);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new RefreshLayoutListener(this));
        //init recyclerview
        adapter = new FileAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // RefreshObserver receives this activity so it can update the screen whenever loaded
        // changes.
        viewModel.loaded.observeForever(new RefreshObserver(this));

        // No listing is started here; loading is left to FileChooserLoadRunnable, which is passed
        // to the READ_EXTERNAL_STORAGE permission request.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new FileChooserLoadRunnable(this));
    }

    /**
     * Keeps the item's data binding so onBindViewHolder can set the title, checkbox and icon
     * without looking views up again.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public CheckedTitleBinding binding;

        public FileViewHolder(CheckedTitleBinding binding, View view) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * The adapter keeps no data of its own. It reads viewModel.entries and currentPath on every
     * call, so the list only changes after notifying the adapter.
     */
    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final FileChooserActivity activity = FileChooserActivity.this;

        @Override
        public int getItemCount() {
            return viewModel.entries.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CheckedTitleBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_file_chooser, parent, false);
            return new FileViewHolder(binding, binding.getRoot());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FileViewHolder holder = (FileViewHolder) viewHolder;
            // Entries hold names relative to currentPath; joining them here gives the absolute
            // path used as the selection key.
            File file = new File(viewModel.currentPath, viewModel.entries.get(position));
            String absolutePath = file.getAbsolutePath();
            boolean isDirectory = file.isDirectory();
            String name = file.getName();
            // Checkboxes show only in open_files mode. Directories get INVISIBLE, which keeps row
            // alignment, and other modes get GONE.
            holder.binding.checkBox.setVisibility(viewModel.mode.equals("open_files") ? (isDirectory?View.INVISIBLE : View.VISIBLE) : View.GONE);
            holder.binding.setTitle(name);
            // A row counts as checked when its path is a key in selectedFiles, whatever the
            // Boolean stored for it.
            holder.binding.setChecked(viewModel.selectedFiles.containsKey(absolutePath));
            if (isDirectory) {
                holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.folder, getTheme()));
            } else {
                // The suffix checks run before the MIME lookup and are case-sensitive, so
                // "app.APK" falls through to the MIME-based branches.
                if (name.endsWith(".apk")) {
                    holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.android, getTheme()));
                } else if (name.endsWith(".exe")) {
                    holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.exe, getTheme()));
                } else {
                    String mime = IoUtilKt.getMimeType(name);
                    if (mime.startsWith("image")) {
                        // The whole image file is decoded for the icon. decodeFile returns null
                        // for undecodable data, which leaves the image view empty.
                        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
                        holder.binding.image.setImageBitmap(bitmap);
                    } else if (mime.startsWith("video")) {
                        holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.video, getTheme()));
                    } else if (mime.startsWith("audio")) {
                        holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.audio, getTheme()));
                    } else {
                        holder.binding.image.setImageDrawable(getResources().getDrawable(R.drawable.file, getTheme()));
                    }
                }
            }

            // The click listener gets the adapter, the path, the directory flag, the name and the
            // holder, so it can open folders or toggle selection for this row.
            holder.binding.getRoot().setOnClickListener(new FileItemClickListener(this,absolutePath,isDirectory,name,holder));
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        switch (menuItemId) {
            // Toggling hidden files only changes a flag, so the listing must be reloaded to take
            // effect.
            case R.id.hidden_files:
                viewModel.showHidden = !viewModel.showHidden;
                viewModel.loadFiles();
                break;
            case R.id.select_all:
                // Select-all runs on its own thread, so its result reaches the UI through the view
                // model rather than through this method.
                new Thread(new SelectionToggler(viewModel)).start();
                break;
            case R.id.upper:
                viewModel.setCurrentPath(StringUtils.substringBefore(viewModel.currentPath, "/", viewModel.currentPath));
                viewModel.loadFiles();
                break;
        }
        // Every item, including unmatched ids, is reported as handled; the up arrow is served by
        // the toolbar's navigation listener instead.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_file_chooser, menu);
        return true;
    }
}
