/*
 * Handles the remove action in an item's dialog by starting a DeleteEntryTask for the item's id on
 * a new thread through the main view model. The dialog is then dismissed without waiting for the
 * task.
 */
package app.action;

import android.view.View;

import app.file.model.FileItem;
import app.filebrowser.DeleteEntryTask;
import app.filebrowser.FileEntryViewModel;

import androidx.appcompat.app.AlertDialog;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class ItemRemoveClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final FileItem item;

    public ItemRemoveClickListener(MainActivity mainActivity, FileItem fileItem, AlertDialog dialog) {
        this.activity = mainActivity;
        this.item = fileItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FileEntryViewModel viewModel = this.activity.viewModel;
        // Only the item's id is passed here, whereas the file-deletion listener passes the whole
        // item.
        new Thread(new DeleteEntryTask(viewModel, this.item.id)).start();
        this.dialog.dismiss();
    }
}
