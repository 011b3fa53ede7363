/*
 * Imports a file shared into the app. It copies the content behind the URI into the app's files
 * directory, stores a FileItem for the copy in the database with sharing set, and posts true to
 * UiState's enabled. Any exception stops the import and posts its localized message to the
 * activity's messages LiveData.
 */
package app.action;

import org.apache.commons.io.IOUtils;

import android.net.Uri;

import com.dramero.stevenzack.langenius.ui.activity.HandleIntentActivity;

import app.cache.dao.EntityDaoImpl;
import app.file.model.FileItem;
import app.settings.UiState;
import app.util.IoUtilKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class SharedFileCopyRunnable implements Runnable {
    public final HandleIntentActivity activity;
    public final Uri uri;

    public SharedFileCopyRunnable(HandleIntentActivity handleIntentActivity, Uri uri) {
        this.activity = handleIntentActivity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        HandleIntentActivity activity = this.activity;
        Uri uri = this.uri;
        try {
            // This first FileItem only supplies the shared content's name, read through the
            // ContentResolver for content URIs.
            FileItem item = FileItem.createFromPath(activity.getApplicationContext(), uri.toString());
            // keep only the last path segment so the copy stays inside the files dir
            File file = new File(activity.getFilesDir().getAbsoluteFile(), new File(item.name).getName());
            // Two shares with the same name map to the same target path inside the files
            // directory.
            IoUtilKt.recreateFile(file.getAbsolutePath());
            // Both streams are closed by try-with-resources, even when the copy throws.
            try (OutputStream fileOutputStream = new FileOutputStream(file);
                 InputStream input = activity.getContentResolver().openInputStream(uri)) {
                IOUtils.copy(input, fileOutputStream);
            }
            // The second FileItem is built from the local copy, so its path, size and type
            // describe the file on disk rather than the URI.
            FileItem sharedItem = FileItem.createFromPath(activity.getApplicationContext(), file.getAbsolutePath());
            sharedItem.sharing = true;
            ((EntityDaoImpl) activity.database.entityDao()).insert(sharedItem);
            // postValue lets observers learn of the new entity from whichever thread runs this.
            UiState.getInstance().enabled.postValue(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
            activity.messages.postValue(e.getLocalizedMessage());
        }
    }
}
