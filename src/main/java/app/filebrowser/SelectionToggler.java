/*
 * Toggles the selection of the plain files in the current listing. If every file is already in
 * selectedFiles, all are removed; otherwise all are added. Directories are never touched.
 * Afterwards it posts loaded as true, the same signal FileListLoader sends after a listing.
 */
package app.filebrowser;

import java.io.File;
import java.util.Iterator;

public final class SelectionToggler implements Runnable {
    public final FileBrowserViewModel viewModel;

    @Override
    public final void run() {
        boolean allSelected;
        FileBrowserViewModel fileBrowserViewModel = this.viewModel;
        // selects every file in the listing, or clears them all if every file is already selected
        Iterator iterator = fileBrowserViewModel.entries.iterator();
        // The scan stops at the first file that is not selected; if there is none, including when
        // the listing has no files, allSelected becomes true.
        while (true) {
            if (!iterator.hasNext()) {
                allSelected = true;
                break;
            }
            // isDirectory is checked on disk now, so an entry that has vanished since the listing
            // counts as a file.
            File file = new File(fileBrowserViewModel.currentPath, (String) iterator.next());
            if (!file.isDirectory()) {
                if (!fileBrowserViewModel.selectedFiles.containsKey(file.getAbsolutePath())) {
                    allSelected = false;
                    break;
                }
            } else {
                continue;
            }
        }
        // Example: with files a and b and only a selected, the scan finds b missing, so both are
        // added; a second run finds both selected and removes both. A listing of only directories
        // takes the remove branch, which changes nothing.
        if (allSelected) {
            for (String name : fileBrowserViewModel.entries) {
                File file = new File(fileBrowserViewModel.currentPath, name);
                if (!file.isDirectory()) {
                    fileBrowserViewModel.selectedFiles.remove(file.getAbsolutePath());
                }
            }
        } else {
            for (String name : fileBrowserViewModel.entries) {
                File file = new File(fileBrowserViewModel.currentPath, name);
                if (!file.isDirectory()) {
                    fileBrowserViewModel.selectedFiles.put(file.getAbsolutePath(), Boolean.TRUE);
                }
            }
        }
        fileBrowserViewModel.loaded.postValue(Boolean.TRUE);
    }

    public SelectionToggler(FileBrowserViewModel fileBrowserViewModel) {
        this.viewModel = fileBrowserViewModel;
    }
}
