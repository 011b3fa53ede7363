/*
 * Helpers shared by the UI and CoreService: one reacts to the service's "uibro" broadcasts, and
 * the other turns a device JSON string into a core.Msg.
 */
package com.dramero.stevenzack.langenius;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ToolUtils {

    public static void globalBroHandler(Activity act, Intent intent) {
        String action = intent.getStringExtra("action");
        // Only "shutdown" is handled, by finishing the activity; other actions are ignored.
        switch (action){
            case "shutdown":
                act.finish();
                break;
        }

    }

    /**
     * The input must be a JSON object with all eight keys, or getString and getBoolean throw
     * JSONException.
     */
    public static core.Msg parseMsgFromString(String s) throws JSONException {
        JSONTokener strJson = new JSONTokener(s);
        JSONObject node = (JSONObject) strJson.nextValue();
        core.Msg msg=new core.Msg();
        msg.setState(node.getString("State"));
        msg.setType(node.getString("Type"));
        msg.setIP(node.getString("IP"));
        msg.setPort(node.getString("Port"));
        msg.setInfo(node.getString("Info"));
        msg.setMessage(node.getString("Message"));
        msg.setRemoteControlCmd(node.getString("RemoteControlCmd"));
        msg.setRemoteControlStatus(node.getBoolean("RemoteControlStatus"));
        return msg;
    }
}
