/*
 * Deletes the file or tree at an entry's path, drops its row and reloads the list, then notifies
 * the media store about the path. A failed delete posts to status rather than errorMessage. The
 * media notification runs whether or not the delete succeeded.
 */
package app.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.file.model.FileItem;
import app.util.IoUtilKt;

import java.io.File;
import java.util.Objects;

public final class DeleteFileTask implements Runnable {
    public final FileEntryViewModel viewModel;
    public final FileItem entry;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        FileItem fileItem = this.entry;
        Objects.requireNonNull(fileEntryViewModel);
        try {
            // The disk delete comes before the row delete, so if it throws, the row stays and no
            // reload happens.
            IoUtilKt.deleteRecursively(new File(fileItem.path));
            fileEntryViewModel.database.entityDao().deleteById(fileItem.id);
            fileEntryViewModel.reloadEntries();
        } catch (Exception e) {
            fileEntryViewModel.status.postValue(e.getLocalizedMessage());
        }
        // let the media store drop the deleted file
        Context context = fileEntryViewModel.getApplication();
        try {
            // Image types use the scan-file broadcast. Every other type goes through
            // MediaScannerConnection.scanFile with no MIME hint and no callback. Any exception
            // here is only logged.
            if (IoUtilKt.getMimeType(fileItem.path).startsWith("image")) {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(new File(fileItem.path)));
                context.sendBroadcast(intent);
            } else {
                MediaScannerConnection.scanFile(context, new String[]{fileItem.path}, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeleteFileTask(FileEntryViewModel fileEntryViewModel, FileItem fileItem) {
        this.viewModel = fileEntryViewModel;
        this.entry = fileItem;
    }
}
