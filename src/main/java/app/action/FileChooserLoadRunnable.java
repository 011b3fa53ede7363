/*
 * Starts the file chooser's first listing. If the launching intent carries a "default_location"
 * extra, which MainMenuListener fills from lastAddDir, that becomes the view model's current path
 * before loadFiles runs. Otherwise loadFiles runs with whatever path the view model already holds.
 */
package app.action;

import android.content.Intent;

import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

public final class FileChooserLoadRunnable implements Runnable {
    public final FileChooserActivity activity;

    public FileChooserLoadRunnable(FileChooserActivity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    @Override
    public final void run() {
        FileChooserActivity activity = this.activity;
        Intent intent = activity.getIntent();

		final String PARAM_INITIAL_DIR = "default_location";
        String stringExtra = intent.getStringExtra(PARAM_INITIAL_DIR);
        if (stringExtra != null) {
            activity.viewModel.setCurrentPath(stringExtra);
        }
        activity.viewModel.loadFiles();
    }
}
