/*
 * Reads a push message as JSON from an HTTP response and decides whether to show it as a snackbar
 * in the main activity. A repeat value of 0 always shows the message. Any other valid value shows
 * it at most once per calendar day, by comparing today's date with the last-shown date kept in the
 * settings store. That date is updated after each showing.
 */
package app.action;

import android.util.Log;

import app.push.PushCallback;
import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import okhttp3.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PushMessageHandler implements PushCallback {
    public final MainActivity activity;

    public PushMessageHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        Response response = (Response) obj;
        try {
            JSONObject object = (JSONObject) new JSONTokener(response.body().string()).nextValue();
            String link = "";
            String title = "";
            int repeat;
            try {
                title = object.getString("title");
                link = object.getString("link");
                object.getString("version");
                repeat = object.getInt("repeat");
            } catch (JSONException e) {
                e.printStackTrace();
                // If title, link, version or repeat is missing or has the wrong type, repeat
                // becomes -1 and the message is not shown.
                repeat = -1;
            }
            Log.i("me", "loadPush: " + response);
            if (repeat != -1) {
                if (repeat != 0) {
                    // skip a repeating push that was already shown today
                    Calendar instance = Calendar.getInstance();
                    // Example: with repeat 1 and today's date already stored, the method returns
                    // without showing anything; with repeat 0 this date check is skipped.
                    if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(instance.getTime())
                            .equals(SettingsStore.getInstance(this.activity.getApplicationContext()).lastDayShowPush.getValue())) {
                        return;
                    }
                }
                this.activity.showSnackbar(title, link);
                SettingsStore.getInstance(this.activity.getApplicationContext()).lastDayShowPush.postValue(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
