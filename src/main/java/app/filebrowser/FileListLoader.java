/*
 * Lists currentPath into entries on a worker thread, posting loading before and after the work.
 * Errors go to errorMessage. The whole job holds the FileBrowserViewModel class lock, so two loads
 * never interleave their clear and add steps.
 */
package app.filebrowser;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class FileListLoader implements Runnable {
    public final FileBrowserViewModel viewModel;

    @Override
    public final void run() {
        FileBrowserViewModel fileBrowserViewModel = this.viewModel;
        Objects.requireNonNull(fileBrowserViewModel);
        // only one directory listing runs at a time
        synchronized (FileBrowserViewModel.class) {
            fileBrowserViewModel.loading.postValue(Boolean.TRUE);
            // Cleared first, so a missing path or a plain file leaves an empty listing.
            fileBrowserViewModel.entries.clear();
            File file = new File(fileBrowserViewModel.currentPath);
            // The missing-path and plain-file cases post an error and end loading, but they never
            // post loaded.
            if (!file.exists()) {
                fileBrowserViewModel.errorMessage.postValue("location " + fileBrowserViewModel.currentPath + " doesn't exists");
                fileBrowserViewModel.loading.postValue(Boolean.FALSE);
            } else if (file.isFile()) {
                fileBrowserViewModel.errorMessage.postValue("location " + fileBrowserViewModel.currentPath + " is not a directory");
                fileBrowserViewModel.loading.postValue(Boolean.FALSE);
            } else {
                try {
                    File[] listFiles = file.listFiles();
                    // File.listFiles returns null when the directory cannot be read; the listing
                    // stays empty and neither an error nor loaded is posted.
                    if (listFiles == null) {
                        fileBrowserViewModel.loading.postValue(Boolean.FALSE);
                        return;
                    }
                    ArrayList names;
                    // Example: in "open_file" mode, a folder holding "b.txt", "A" and ".x" with
                    // showHidden false gives ["A", "b.txt"]. Within each group the order from
                    // listFiles is kept; nothing is sorted.
                    if (fileBrowserViewModel.mode.equals("open_files") || fileBrowserViewModel.mode.equals("open_file")) {
                        // directories first, then files
                        names = new ArrayList();
                        ArrayList fileNames = new ArrayList();
                        for (File child : listFiles) {
                            if (fileBrowserViewModel.showHidden || !child.getName().startsWith(".")) {
                                if (child.isDirectory()) {
                                    names.add(child.getName());
                                } else {
                                    fileNames.add(child.getName());
                                }
                            }
                        }
                        // Directories go in here; names is then reassigned to the file list, so
                        // the shared addAll below appends files after directories.
                        fileBrowserViewModel.entries.addAll(names);
                        names = fileNames;
                    } else {
                        // other modes list directories only
                        names = new ArrayList();
                        for (File child : listFiles) {
                            if ((fileBrowserViewModel.showHidden || !child.getName().startsWith(".")) && child.isDirectory()) {
                                names.add(child.getName());
                            }
                        }
                    }
                    fileBrowserViewModel.entries.addAll(names);
                } catch (Exception e) {
                    // After an exception, the names added before it stay in entries.
                    fileBrowserViewModel.errorMessage.postValue(e.getLocalizedMessage());
                }
                fileBrowserViewModel.loading.postValue(Boolean.FALSE);
                // Posted even after a caught exception, so observers redraw whatever partial
                // listing exists.
                fileBrowserViewModel.loaded.postValue(Boolean.TRUE);
            }
        }
    }

    public FileListLoader(FileBrowserViewModel fileBrowserViewModel) {
        this.viewModel = fileBrowserViewModel;
    }
}
