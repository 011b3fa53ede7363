/*
 * Removes every stored entry. Files whose path lies under the app's private files directory are
 * deleted from disk; other files stay where they are. Then all database rows are dropped and the
 * list is reloaded. Any exception posts its message and skips the steps that remain.
 */
package app.filebrowser;

import app.file.model.FileItem;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;

public final class DeleteAllTask implements Runnable {
    public final FileEntryViewModel viewModel;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        Objects.requireNonNull(fileEntryViewModel);
        try {
            String absolutePath = fileEntryViewModel.getApplication().getFilesDir().getAbsolutePath();
            Iterator iterator = fileEntryViewModel.database.entityDao().getAll().iterator();
            while (iterator.hasNext()) {
                FileItem fileItem = (FileItem) iterator.next();
                // only files copied into app storage are removed from disk
                if (fileItem.path.startsWith(absolutePath)) {
                    File file = new File(fileItem.path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            // Rows are dropped only after the disk loop, so an exception while walking the entries
            // leaves every row in place and skips the reload.
            fileEntryViewModel.database.entityDao().deleteAll();
            fileEntryViewModel.reloadEntries();
        } catch (Exception e) {
            fileEntryViewModel.errorMessage.postValue(e.getLocalizedMessage());
        }
    }

    public DeleteAllTask(FileEntryViewModel fileEntryViewModel) {
        this.viewModel = fileEntryViewModel;
    }
}
