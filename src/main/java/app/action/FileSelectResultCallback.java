/*
 * Receives an activity result and, only for request code 522, reads the returned list of path
 * strings from the intent. It hands that list, with the main view model, to a BatchInsertTask
 * started on a new thread; results with any other request code are ignored.
 */
package app.action;

import android.content.Intent;

import app.callback.ActivityResultCallback;
import app.filebrowser.BatchInsertTask;
import app.filebrowser.FileEntryViewModel;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import java.util.ArrayList;

public final class FileSelectResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public FileSelectResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        if (i == 522) {
            ArrayList<String> paths = intent.getStringArrayListExtra("android.intent.extra.RETURN_RESULT");
            FileEntryViewModel viewModel = this.activity.viewModel;
            new Thread(new BatchInsertTask(viewModel, paths)).start();
        }
    }
}
