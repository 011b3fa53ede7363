/*
 * Handles a click in a file item's action dialog by starting a DeleteFileTask for that item on a
 * new thread through the main view model. The dialog is then dismissed at once, without waiting
 * for the task to finish.
 */
package app.action;

import android.view.View;

import app.file.model.FileItem;
import app.filebrowser.DeleteFileTask;
import app.filebrowser.FileEntryViewModel;

import androidx.appcompat.app.AlertDialog;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class FileItemActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final FileItem item;

    public FileItemActionClickListener(MainActivity mainActivity, FileItem fileItem, AlertDialog dialog) {
        this.activity = mainActivity;
        this.item = fileItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FileEntryViewModel viewModel = this.activity.viewModel;
        // A fresh thread is started on every click, so the task's work stays off the UI thread.
        new Thread(new DeleteFileTask(viewModel, this.item)).start();
        this.dialog.dismiss();
    }
}
