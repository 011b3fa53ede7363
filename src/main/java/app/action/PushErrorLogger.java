/*
 * String callback that writes each received message to the Android error log under the tag me,
 * prefixed with loadPush.
 */
package app.action;

import android.util.Log;

import app.callback.StringCallback;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class PushErrorLogger implements StringCallback {
    public final MainActivity activity;

    public PushErrorLogger(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInput(String str) {
        Log.e("me", "loadPush: " + str);
    }
}
