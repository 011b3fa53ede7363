/*
 * Adds each path in names to the database as a shared FileItem on a worker thread, then reloads
 * the entry list. A path that fails to convert or insert posts an error and the loop continues, so
 * one bad path does not stop the rest.
 */
package app.filebrowser;

import app.file.model.FileItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class BatchInsertTask implements Runnable {
    public final FileEntryViewModel viewModel;
    public final ArrayList names;

    @Override
    public final void run() {
        FileEntryViewModel fileEntryViewModel = this.viewModel;
        ArrayList arrayList = this.names;
        Objects.requireNonNull(fileEntryViewModel);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            try {
                FileItem fileItem = FileItem.createFromPath(fileEntryViewModel.getApplication(), str);
                fileItem.sharing = true;
                fileEntryViewModel.database.entityDao().insert(fileItem);
            } catch (Exception e) {
                // The message is the exception text with the path appended directly, with no
                // separator between them.
                fileEntryViewModel.errorMessage.postValue(e.getLocalizedMessage() + str);
            }
        }
        // Runs once after the loop, even if every insert failed.
        fileEntryViewModel.reloadEntries();
    }

    public BatchInsertTask(FileEntryViewModel fileEntryViewModel, ArrayList arrayList) {
        this.viewModel = fileEntryViewModel;
        this.names = arrayList;
    }
}
