/*
 * Deletes one stored entry by id. It looks up the row, removes the file from disk only when it
 * sits under the app's files directory, then deletes the row and reloads the list. An unknown id
 * does nothing, not even a reload, and exceptions post their message.
 */
package app.filebrowser;

import app.file.model.FileItem;

import java.io.File;
import java.util.Objects;

public final class DeleteEntryTask implements Runnable {
    public final FileEntryViewModel viewModel;
    public final long entryId;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        long id = this.entryId;
        Objects.requireNonNull(fileEntryViewModel);
        try {
            FileItem fileItem = fileEntryViewModel.database.entityDao().getById(id);
            // A missing row ends the task quietly, with no error posted and no reload.
            if (fileItem != null) {
                // only files copied into app storage are removed from disk
                if (fileItem.path.startsWith(fileEntryViewModel.getApplication().getFilesDir().getAbsolutePath())) {
                    File file = new File(fileItem.path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The row goes only after the file step; if an exception is thrown earlier, the
                // row and the list stay as they were.
                fileEntryViewModel.database.entityDao().deleteById(id);
                fileEntryViewModel.reloadEntries();
            }
        } catch (Exception e) {
            fileEntryViewModel.errorMessage.postValue(e.getLocalizedMessage());
        }
    }

    public DeleteEntryTask(FileEntryViewModel fileEntryViewModel, long id) {
        this.viewModel = fileEntryViewModel;
        this.entryId = id;
    }
}
