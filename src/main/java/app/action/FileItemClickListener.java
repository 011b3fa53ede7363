/*
 * Handles a tap on one row of the file chooser list. The adapter, the row's path, its directory
 * flag, its location and its view holder are captured when the row is bound. onClick reads the
 * view model's mode and then does one of three things: enters a directory, returns a single file
 * to the caller, or toggles the file in selectedFiles and ticks the row checkbox to match.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

/**
 * What a tap does depends on the mode string in the view model's mode field.
 */
public final class FileItemClickListener implements View.OnClickListener {
    public final FileChooserActivity.FileAdapter adapter;
    public final String path;
    public final boolean directory;
    public final String location;
    public final FileChooserActivity.FileViewHolder holder;

    public FileItemClickListener(FileChooserActivity.FileAdapter adapter, String path, boolean directory, String location, FileChooserActivity.FileViewHolder holder) {
        this.adapter = adapter;
        this.path = path;
        this.directory = directory;
        this.location = location;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FileChooserActivity.FileAdapter adapter = this.adapter;
        String path = this.path;
        boolean directory = this.directory;
        String location = this.location;
        FileChooserActivity.FileViewHolder holder = this.holder;
        String mode = adapter.activity.viewModel.mode;
        // A null mode throws NullPointerException, since a switch on a String calls its hashCode;
        // a mode matching no case does nothing.
        switch (mode) {
            // Directories are entered. A file's path is returned under the "string" extra with
            // result code 569, then the chooser closes.
            case "open_file":
                if (directory) {
                    // Directories are entered by their location, while files are identified by
                    // their path.
                    adapter.activity.viewModel.enterDirectory(location);
                    break;
                }
                Activity activity = adapter.activity;
                // MainActivityResultListener reacts only to result code 569.
                int FLAG_OPEN_FILE = 569;
                Intent intent = new Intent();
                intent.putExtra("string", path);
                activity.setResult(FLAG_OPEN_FILE, intent);
                activity.finish();
                break;
            // Only directories respond in this mode; tapping a file is ignored.
            case "open_directory":
                if (!directory) {
                    return;
                }
                adapter.activity.viewModel.enterDirectory(location);
                break;
            case "open_files":
                if (!directory) {
                    // Membership in selectedFiles, keyed by path, decides the toggle, so a second
                    // tap on the same file removes it again; the checkbox is set directly to
                    // mirror the map.
                    if (adapter.activity.viewModel.selectedFiles.containsKey(path)) {
                        adapter.activity.viewModel.selectedFiles.remove(path);
                        holder.binding.checkBox.setChecked(false);
                        return;
                    }
                    adapter.activity.viewModel.selectedFiles.put(path, Boolean.TRUE);
                    holder.binding.checkBox.setChecked(true);
                    return;
                }
				adapter.activity.viewModel.enterDirectory(location);
                break;
        }
    }
}
