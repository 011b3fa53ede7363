/*
 * A foreground service starts the core engine with settings from the default shared preferences,
 * keeps the device clipboard in sync with it, and passes engine events on to the UI. onCreate runs
 * initMe before showNtf, and onStartCommand updates the notification that showNtf built. Engine
 * callbacks arrive through MyJavaHandler, which updates the static onlineDevices list, writes the
 * clipboard, shows toasts through the handler and sends local "uibro" broadcasts. Folder-send
 * progress reaches MyOnSendFolderProgressListener, which redraws the notification's progress bar.
 * The notification's quit button sends a "QuitService" task back to onStartCommand.
 */
package com.dramero.stevenzack.langenius;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import core.Core;
import core.EventHandler;
import core.Msg;
import core.OnSendFolderProgressListener;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class CoreService extends Service {
    /**
     * The default preferences also serve as the key-value store that the core reads and writes
     * through MyJavaHandler.getValue and storeValue.
     */
    private SharedPreferences sp_settings;
    private ClipboardManager clipboardManager;
    /**
     * Filled in by initMe from the "port" preference, falling back to "2333".
     */
    public static String default_port;
    /**
     * Received file names are appended straight onto this path, so the trailing slash in the
     * default matters.
     */
    public static String file_rcv_path;
    /**
     * A static list shared with other classes, holding one entry per device IP as far as
     * onDeviceOnline's containsDevice check keeps it.
     */
    public static List<Msg> onlineDevices = new ArrayList<>();
    private final Context context = this;
    private Notification notification;
    private NotificationManager manager;
    /**
     * Bound to the looper of the thread that constructs the service, so every runnable posted here
     * runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());


    @Override
    public void onCreate() {
        super.onCreate();
        initMe();
        showNtf();
    }

    private void initMe() {
        //初始化剪切板
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Only text clips are forwarded to the core; a missing clip, item or text is
                // logged and ignored.
                if (clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemAt(0) != null && clipboardManager.getPrimaryClip().getItemAt(0).getText() != null) {
                    Core.setClipboard(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
                } else {
                    Log.d(TAG, "onPrimaryClipChanged: null pointer !!!!");
                }
            }
        });
        // Push the current clipboard content to the core once at startup
        if (clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemAt(0) != null && clipboardManager.getPrimaryClip().getItemAt(0).getText() != null) {
            Core.setClipboard(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
        }

        sp_settings = PreferenceManager.getDefaultSharedPreferences(this);
        default_port = sp_settings.getString("port", "2333");
        file_rcv_path = sp_settings.getString("storagePath", Environment.getExternalStorageDirectory().toString() + "/");

        // If the engine is already running, it is not started a second time and is only
        // re-announced as "Online" on a background thread. Otherwise it starts with the event
        // handler, port, app data directory and receive path, and a daemon named after the device
        // model.
        if (!Core.getIsRunning()) {
            Core.start(new MyJavaHandler(), default_port, "/data/data/" + getApplicationContext().getPackageName(), file_rcv_path);
            Core.startDeamon(Build.MODEL);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Core.deamonBroadcastMe("Online");
                }
            }).start();
        }

    }

    /**
     * Shuts down the static site, the daemon and the core, then sends "shutdown" so activities
     * using globalBroHandler finish, drops the foreground state and ends the process.
     */
    private void stopMe() {
        Core.stopStaticSite();
        Core.stopDeamon();
        Core.stop();
        sendUIBroadcast("shutdown", "");
        stopForeground(true);
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers drive the service through start intents with a "task"
        // extra and listen for local broadcasts.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, which carries no task.
        String task = intent == null ? null : intent.getStringExtra("task");
        if (task != null && task.equals("sendFolder")) {
            // A folder send needs the "currentPath" and "targetUrl" extras.
            final String path = intent.getStringExtra("currentPath");
            final String targetUrl = intent.getStringExtra("targetUrl");
            // notification is always set here, because showNtf runs in onCreate before any
            // onStartCommand call.
            notification.contentView.setTextViewText(R.id.ntf_content, getString(R.string.isSendingFolder)+ Core.getDirNameFromPath(path)+ "]...");
            startForeground(1, notification);

            // The transfer runs on its own thread so onStartCommand returns at once; any exception
            // is shown to the user as a toast.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Core.sendFolder(targetUrl, path, new CoreService.MyOnSendFolderProgressListener());
                    } catch (Exception e) {
                        e.printStackTrace();
                        toastMe(e.getLocalizedMessage());
                    }
                }
            }).start();

        } else if (task != null && task.equals("QuitService")) {
            stopMe();
            Intent sendIntent = new Intent("uibro");
            sendIntent.putExtra("action", "one");
            sendIntent.putExtra("data", "hello from service");
            LocalBroadcastManager.getInstance(CoreService.this).sendBroadcast(sendIntent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNtf() {
        final String ID = "my_notification_channel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so on older systems the builder's channel
        // ID has no effect.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(ID, "My Notifications", NotificationManager.IMPORTANCE_DEFAULT);
// Configure the notification channel.
            channel.setDescription("Channel description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), ID);
        long when = System.currentTimeMillis();
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class).putExtra("notification", "1");
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(intent);
        notificationBuilder.setSound(null);
        // The built notification gets a custom layout and FLAG_NO_CLEAR. Every startForeground
        // call in this class uses id 1, so each call re-posts this same notification.
        notification = notificationBuilder.build();
        notification.when = when;
        RemoteViews remotiView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.core_notification);
        listener(remotiView, getApplicationContext());
        notification.contentView = remotiView;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        startForeground(1, notification);
    }

    /**
     * Wires the layout's quit button to a PendingIntent that starts this service with the task
     * "QuitService".
     */
    private void listener(RemoteViews remoteview, Context context) {
        Intent quitintent = new Intent(context, CoreService.class).putExtra("task", "QuitService");
        PendingIntent quitPI = PendingIntent.getService(context, 1, quitintent, 0);

        remoteview.setOnClickPendingIntent(R.id.ntf_quit, quitPI);
    }

    private int containsDevice(String objectString) {
        for (int i = 0; i < onlineDevices.size(); i++) {
            if (objectString.equals(onlineDevices.get(i).getIP())) {
                return i;
            }
        }
        return -1;
    }

    private void toastMe(final String text) {
        // Posting to the handler lets background threads, such as the folder-send thread, show
        // toasts.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the "uibro" intent with "action" and "data" extras, the format that
     * ToolUtils.globalBroHandler reads.
     */
    private void sendUIBroadcast(String action, String data) {
        Intent sendIntent = new Intent("uibro");
        sendIntent.putExtra("action", action);
        sendIntent.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(sendIntent);
    }

    public class MyOnSendFolderProgressListener implements OnSendFolderProgressListener {

        @Override
        public void onSendFolderFinished(final String currentFolderName) {
            toastMe(getString(R.string.received_folder) + currentFolderName + " ]");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // When the send finishes, the text names the folder and the bar is reset to 0
                    // of 100.
                    notification.contentView.setTextViewText(R.id.ntf_content, getString(R.string.folderleft) + currentFolderName + getString(R.string.folderSentRight));
                    notification.contentView.setProgressBar(R.id.ntf_progressBar, 100, 0, false);
                    startForeground(1, notification);
                }
            });

        }

        @Override
        public void onSendFolderProgressReceived(final long progress) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The progress value is cast to int and drawn against a maximum of 100, so it
                    // is shown as a percentage.
                    notification.contentView.setProgressBar(R.id.ntf_progressBar, 100, (int) progress, false);
                    startForeground(1, notification);
                }
            });


        }
    }

    private class MyJavaHandler implements EventHandler {
        @Override
        public String getValue(String key) {
            // A key that has never been stored reads as an empty string.
            return sp_settings.getString(key, "");
        }

        @Override
        public void storeValue(String key, String value) {
            // commit writes synchronously, so the value is on disk before the core continues.
            sp_settings.edit().putString(key, value).commit();
        }

        @Override
        public void onFileReceived(String fileName) {
            // The core is given the full path, which is the receive directory plus the reported
            // file name.
            core.Core.addFile(file_rcv_path + fileName);
            sendUIBroadcast("fileReceived", fileName);
        }

        @Override
        public void onClipboardReceived(String content, boolean createNotificationButton) {
            toastMe(context.getString(R.string.newClipboard));
            // Setting the primary clip also fires the listener registered in initMe, which passes
            // the same text back to Core.setClipboard.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied text", content));
            sendUIBroadcast("clipboardReceived", content);
        }

        @Override
        public void showPush(String msg) {
            sendUIBroadcast("showPush", msg);
        }

        @Override
        public void onFolderReceived(String basicPath) {
            toastMe(getString(R.string.received_folder) + basicPath + " ]");
        }

        @Override
        public void log(String msg) {
            // Messages containing "http: Server closed" are dropped; every other log message
            // becomes a toast.
            if (!msg.contains("http: Server closed")) {
                toastMe(msg);
            }

        }

        @Override
        public void onDeviceOnline(String s) {
            Log.d(TAG, "onDeviceOnline: " + s);
            try {
                Msg msg = ToolUtils.parseMsgFromString(s);
                int pos = containsDevice(msg.getIP());
                // A known IP has its fields updated in place without a broadcast. Only a new IP is
                // appended and announced to the UI with the raw string.
                if (pos > -1) {
                    onlineDevices.get(pos).setState(msg.getState());
                    onlineDevices.get(pos).setType(msg.getType());
                    onlineDevices.get(pos).setInfo(msg.getInfo());
                    onlineDevices.get(pos).setIP(msg.getIP());
                    onlineDevices.get(pos).setPort(msg.getPort());
                    onlineDevices.get(pos).setRemoteControlStatus(msg.getRemoteControlStatus());
                } else {
                    onlineDevices.add(msg);
                    sendUIBroadcast("deviceOnline", s);
                }
            } catch (Exception e) {
                // Text that cannot be parsed is logged and dropped, and the list stays unchanged.
                e.printStackTrace();
            }
        }

        @Override
        public void onMessageReceived(String msg) {
            Log.d(TAG, "onMessageReceived: " + msg);
        }

        @Override
        public void onRemoteControlCmdReceived(String cmd) {
            Log.d(TAG, "onRemoteControlCmdReceived: " + cmd);
        }

        @Override
        public void onDeviceOffline(String s) {
            Log.d(TAG, "onDeviceOffline: " + s);
            try {
                Msg msg = ToolUtils.parseMsgFromString(s);
                // Removes entries with the matching IP, then broadcasts "deviceOffline" whether or
                // not anything matched.
                for (int i = 0; i < onlineDevices.size(); i++) {
                    if (onlineDevices.get(i).getIP().equals(msg.getIP())) {
                        onlineDevices.remove(i);
                    }
                }
                sendUIBroadcast("deviceOffline", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
