/*
 * Handles the result of a document picker. When the result is OK and carries a URI, it keeps
 * persistent read and write access to that URI. It then hands the URI's string form, with the file
 * browser's view model, to an InsertPathTask run on a new thread.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.action.ActivityHolder;
import app.callback.ActivityResultCallback;
import app.filebrowser.FileEntryViewModel;
import app.filebrowser.InsertPathTask;

import java.util.Objects;

public final class FilePickResultListener implements ActivityResultCallback {
    public final PermissionActivity activity;
    public final ActivityHolder pickerData;

    public FilePickResultListener(PermissionActivity activity, ActivityHolder pickerData) {
        this.activity = activity;
        this.pickerData = pickerData;
    }

    @Override
    public final void onActivityResult(int result, Intent data) {
        PermissionActivity activity = this.activity;
        ActivityHolder pickerData = this.pickerData;
        Objects.requireNonNull(activity);
        // -1 is Activity.RESULT_OK; a cancelled pick or a result without data does nothing.
        if (result == -1 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // Persisting the grant keeps the URI usable after the app restarts.
                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                String path = uri.toString();
                FileEntryViewModel it = pickerData.activity.viewModel;
                Objects.requireNonNull(it);
                if (path != null) {
                    new Thread(new InsertPathTask(it, path)).start();
                }
            }
        }
    }
}
