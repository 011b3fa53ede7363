package app.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.file.model.FileItem;
import app.util.IoUtilKt;

import java.io.File;
import java.util.Objects;

/**
 * Deletes an entry's file from disk and its database row, then tells the media store.
 */
public final class DeleteFileTask implements Runnable {
    public final FileEntryViewModel viewModel;
    public final FileItem entry;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        FileItem fileItem = this.entry;
        Objects.requireNonNull(fileEntryViewModel);
        try {
            String str = fileItem.path;
            // The row is deleted only after the files are gone; if the file delete throws, the row
            // stays and the error goes to status.
            IoUtilKt.deleteRecursively(new File(str));
            fileEntryViewModel.database.entityDao().deleteById(fileItem.id);
            fileEntryViewModel.reloadEntries();
        } catch (Exception e) {
            fileEntryViewModel.status.postValue(e.getLocalizedMessage());
        }
        // let the media store drop the deleted file
        Context context = fileEntryViewModel.getApplication();
        String str2 = fileItem.path;
        try {
            // Images are sent a scan broadcast; every other type goes through
            // MediaScannerConnection.
            if (IoUtilKt.getMimeType(str2).startsWith("image")) {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(new File(str2)));
                context.sendBroadcast(intent);
            } else {
                MediaScannerConnection.scanFile(context, new String[]{str2}, null, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public DeleteFileTask(FileEntryViewModel fileEntryViewModel, FileItem fileItem) {
        this.viewModel = fileEntryViewModel;
        this.entry = fileItem;
    }
}
