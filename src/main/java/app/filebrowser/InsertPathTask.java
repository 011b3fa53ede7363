/*
 * Adds one path to the database as a shared FileItem on a worker thread and reloads the list. If
 * creation or the insert fails, the exception message is posted and no reload happens.
 */
package app.filebrowser;

import app.file.model.FileItem;

import java.util.Objects;

public final class InsertPathTask implements Runnable {
    public final FileEntryViewModel viewModel;
    public final String path;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        Objects.requireNonNull(fileEntryViewModel);
        try {
            FileItem fileItem = FileItem.createFromPath(fileEntryViewModel.getApplication(), path);
            fileItem.sharing = true;
            fileEntryViewModel.database.entityDao().insert(fileItem);
            fileEntryViewModel.reloadEntries();
        } catch (Exception e) {
            fileEntryViewModel.errorMessage.postValue(e.getLocalizedMessage());
        }
    }

    public InsertPathTask(FileEntryViewModel fileEntryViewModel, String str) {
        this.viewModel = fileEntryViewModel;
        this.path = str;
    }
}
