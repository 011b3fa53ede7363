/*
 * Handles the main screen's add menu. For each of its three items it stores a result callback in
 * the activity's activityResultCallbacks map under a fresh random request code, then starts
 * another activity with that code. This lets MainActivity route the returned result to the right
 * callback. add_files opens the in-app file chooser, add_by_type opens the system document picker,
 * and apps opens the app chooser.
 */
package app.action;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.AppsChooserActivity;
import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.callback.ActivityResultCallback;
import app.settings.SettingsStore;
import app.ui.FilePickResultListener;
import app.util.IoUtilKt;

public final class MainMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        switch (menuItem.getItemId()) {
            case R.id.add_files:
                Intent it = new Intent(mainActivity, FileChooserActivity.class);

				final String PARAM = "open_files";
                // This action string equals the "open_files" mode that FileItemClickListener
                // treats as multi-select.
                it.setAction(PARAM);
                String lastAddDir = SettingsStore.getInstance(mainActivity).lastAddDir.getValue();
                // Only a non-empty lastAddDir becomes "default_location", which
                // FileChooserLoadRunnable applies before the first listing.
                if (lastAddDir != null && !lastAddDir.isEmpty()) {
                    it.putExtra("default_location", lastAddDir);
                }
                ActivityResultCallback callback = new MainActivityResultListener(mainActivity);
                int requestCode = IoUtilKt.randomId();
                // The callback is registered before startActivityForResult, so it is already in
                // the map when the result comes back.
                mainActivity.activityResultCallbacks.put(requestCode, callback);
                mainActivity.startActivityForResult(it, requestCode);
                break;
            case R.id.add_by_type:
                ActivityHolder pickedListener = new ActivityHolder(mainActivity);
                int documentRequestCode = IoUtilKt.randomId();
                Intent openDocument = new Intent("android.intent.action.OPEN_DOCUMENT");
                openDocument.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                openDocument.addCategory("android.intent.category.OPENABLE");
                openDocument.setType("*/*");
                // The result for this code goes to a FilePickResultListener that wraps the
                // ActivityHolder.
                mainActivity.activityResultCallbacks.put(documentRequestCode, new FilePickResultListener(mainActivity, pickedListener));
                mainActivity.startActivityForResult(openDocument, documentRequestCode);
                break;
            case R.id.apps:
                FileSelectResultCallback appsListener = new FileSelectResultCallback(mainActivity);
                Intent appsIntent = new Intent(mainActivity, AppsChooserActivity.class);
                int appsRequestCode = IoUtilKt.randomId();
                mainActivity.activityResultCallbacks.put(appsRequestCode, appsListener);
                mainActivity.startActivityForResult(appsIntent, appsRequestCode);
                break;
        }
        // Returns true for every id, including unknown ones, so the click always counts as
        // handled.
        return true;
    }
}
