/*
 * Receives the file chooser's result for MainMenuListener's add_files item. On result code 569 it
 * hands the returned paths to a BatchInsertTask on a new thread. It also records a starting folder
 * for the next pick.
 */
package app.action;

import android.content.Intent;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.callback.ActivityResultCallback;
import app.filebrowser.BatchInsertTask;
import app.filebrowser.FileEntryViewModel;
import app.settings.SettingsStore;
import app.storage.StringUtils;

import java.util.ArrayList;

public final class MainActivityResultListener implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        MainActivity activity = this.activity;
        if (i == 569) {
            ArrayList<String> paths = intent.getStringArrayListExtra("string_list");
            FileEntryViewModel viewModel = activity.viewModel;
            // The insert thread starts before the size check, so it runs even for an empty list,
            // and the calling thread is not blocked by the inserts.
            new Thread(new BatchInsertTask(viewModel, paths)).start();
            // The value StringUtils.substringBefore derives from the first path, with that path as
            // fallback, goes to lastAddDir, which MainMenuListener later sends to the chooser as
            // "default_location".
            if (paths.size() > 0) {
                // remember the folder of the first picked file for the next pick
                SettingsStore.getInstance(activity).lastAddDir.postValue(StringUtils.substringBefore(paths.get(0), "/", paths.get(0)));
            }
        }
    }
}
