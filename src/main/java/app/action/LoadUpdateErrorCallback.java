/*
 * StringCallback that writes the received string to the error log under tag "me", prefixed with
 * "loadUpdate: ".
 */
package app.action;

import android.util.Log;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.callback.StringCallback;

public final class LoadUpdateErrorCallback implements StringCallback {
    public final MainActivity activity;

    public LoadUpdateErrorCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInput(String str) {
        Log.e("me", "loadUpdate: " + str);
    }
}
