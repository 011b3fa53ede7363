/*
 * Handles the reply to an update check. It reads the response body as a version string and
 * compares it with the hard-coded current version through StringUtils.parseVersion. When the reply
 * is higher, it shows a dialog whose download button opens the app site and whose cancel button
 * dismisses it.
 */
package app.action;

import androidx.appcompat.app.AlertDialog;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.push.PushCallback;

import okhttp3.Response;
import app.settings.SettingsStore;
import app.storage.StringUtils;

public final class UpdateAvailableCallback implements PushCallback {
    public final MainActivity activity;
    public final String today;

    public UpdateAvailableCallback(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.today = str;
    }

    @Override
    public final void onResult(Object obj) {
        MainActivity activity = this.activity;
        String today = this.today;
        try {
            // With OkHttp, body().string() reads the whole body into memory and can be called only
            // once per response.
            String version = ((Response) obj).body().string();
            float currentVersion = StringUtils.parseVersion("7.1.0");
            // the response body holds the latest released version
            if (StringUtils.parseVersion(version) > currentVersion) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String message = activity.getString(R.string.found_new_release) + ":" + version;
                builder.setMessage(message);
                builder.setPositiveButton(activity.getString(R.string.download), new OpenSiteDialogListener(activity));
                builder.setNegativeButton(activity.getString(R.string.cancel), DismissOnClickListener.INSTANCE);
                builder.show();
                // Today's value is stored as lastDayCheckUpdate only when a newer release was
                // found; an equal or lower version leaves it unchanged.
                SettingsStore.getInstance(activity).lastDayCheckUpdate.postValue(today);
            }
        } catch (Exception e) {
            // Any failure, including an unreadable body or version, is only printed, and no dialog
            // appears.
            e.printStackTrace();
        }
    }
}
