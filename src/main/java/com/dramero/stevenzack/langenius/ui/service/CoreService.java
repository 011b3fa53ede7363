/*
 * Runs as a lifecycle-aware foreground service that starts the shared WebServer, tracks the
 * clipboard and shows a notification with a custom layout and a quit view. onCreate initialises
 * the database singleton, starts the server and registers a clipboard change listener. It also
 * observes UiState, so that visible drives ServiceStopObserver and message drives
 * ClipTextObserver. The quit view sends a QUIT broadcast, which quitReceiver turns into true being
 * posted to visible. onDestroy unregisters the receiver and listener, leaves the foreground and
 * stops the server's router.
 */
package com.dramero.stevenzack.langenius.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.store.database.AppDatabase;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.util.IoUtilKt;
import app.server.web.WebServer;
import app.service.event.ClipChangeListener;
import app.service.event.ClipTextObserver;
import app.service.event.ServiceStopObserver;
import app.service.event.ToastObserver;
import app.settings.UiState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The listener, receiver and server references set in onCreate are the same ones onDestroy
 * releases.
 */
public class CoreService extends LifecycleService {
    public ClipboardManager clipboardManager;
    public ClipChangeListener clipChangeListener;
    public WebServer server;
    /**
     * Drawn once per service instance and used as the startForeground id and as the request code
     * of both PendingIntents.
     */
    public final int notificationId = IoUtilKt.randomId();
    public Notification foregroundNotification;

    @Override
    public void onCreate() {
        super.onCreate();

        // Called to initialise the database with the application context; the returned instance is
        // not kept.
        AppDatabase.getInstance(getApplicationContext());

        // Create the shared server once
        if (WebServer.instance == null) {
            // Double-checked locking: the outer test avoids the lock once a server exists, and the
            // inner test stops a second thread that also saw null from building another. The
            // server is built with the first service instance to get here.
            synchronized (WebServer.class) {
                if (WebServer.instance == null) {
                    WebServer.instance = new WebServer(this);
                }
            }
        }
        // The local variable and the field both point at the shared server, and onDestroy stops it
        // through the field.
        WebServer webServer = server = WebServer.instance;
        try {
            // A failed start only shows a long toast and prints the trace; the rest of onCreate
            // still runs and server stays set.
            webServer.start();
        } catch (IOException e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        // Created here but registered only inside the notification block below. Intents without an
        // action are ignored, and a QUIT broadcast posts true to UiState.visible, which
        // ServiceStopObserver watches.
        quitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() == null)
                    return;
                if (intent.getAction().equals(FLAG_QUIT)) {
                    UiState.getInstance().visible.postValue(true);
                }
            }
        };

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // primaryText is seeded with the current clipboard text before the change listener is
        // added.
        UiState.getInstance().primaryText = IoUtilKt.getClipboardText(clipboardManager);
        // The listener is kept in a field so onDestroy removes this exact instance.
        clipboardManager.addPrimaryClipChangedListener(clipChangeListener = new ClipChangeListener(this));

        // Both observers are tied to the service lifecycle and are removed when it is destroyed.
        UiState.getInstance().visible.observe(this, new ServiceStopObserver(this));
        UiState.getInstance().message.observe(this, new ClipTextObserver(this));


        // A new service instance starts with no notification, so this block sets up the channel,
        // notification, receiver registration and foreground state once per created instance.
        if (foregroundNotification == null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int sdkInt = Build.VERSION.SDK_INT;
            // Notification channels exist from API 26; this one has low importance and its sound
            // cleared.
            if (sdkInt >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        "org.example.sharing",
                        "Core Service Notification",
                        NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            // Build the foreground notification
            Context applicationContext = getApplicationContext();
            ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
            ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
            // A bare Notification serves as the template: only when, audioStreamType and icon are
            // set here, and the builder chain below copies its other fields as they stand.
            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = -1;
            ArrayList<String> people = new ArrayList<>();
            notification.icon = R.drawable.share;
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // Tapping the notification opens MainActivity. FLAG_CANCEL_CURRENT cancels any
            // existing PendingIntent with the same request code before creating this one.
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            new ArrayList<>();
            Bundle extras = new Bundle();
            Notification.Builder builder;
            // On API 26 and later the builder names the channel created above by the same id
            // string.
            if (sdkInt >= 26) {
                builder = new Notification.Builder(applicationContext, "org.example.sharing");
            } else {
                builder = new Notification.Builder(applicationContext);
            }
            // Title, text and info are left null, and the visible content comes from the
            // RemoteViews assigned as contentView after build.
            builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView).setTicker(notification.tickerText, null)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((2 & notification.flags) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                    .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                    .setContentTitle(null).setContentText(null).setContentInfo(null).setContentIntent(contentIntent)
                    .setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setLargeIcon((Bitmap) null)
                    .setNumber(0).setProgress(0, 0, false);
            builder.setSubText(null).setUsesChronometer(false).setPriority(0);
            for (NotificationCompat.Action action : actions) {
                int currentSdk = Build.VERSION.SDK_INT;
                Objects.requireNonNull(action);
                Notification.Action.Builder actionBuilder;
                if (currentSdk >= 23) {
                    actionBuilder = new Notification.Action.Builder(null, null, null);
                } else {
                    actionBuilder = new Notification.Action.Builder(0, null, null);
                }
                Bundle actionExtras = new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                if (currentSdk >= 24) {
                    actionBuilder.setAllowGeneratedReplies(false);
                }
                actionExtras.putInt("android.support.action.semanticAction", 0);
                if (currentSdk >= 28) {
                    actionBuilder.setSemanticAction(0);
                }
                if (currentSdk >= 29) {
                    actionBuilder.setContextual(false);
                }
                actionExtras.putBoolean("android.support.action.showsUserInterface", false);
                actionBuilder.addExtras(actionExtras);
                builder.addAction(actionBuilder.build());
            }
            builder.setShowWhen(true);
            builder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
            builder.setCategory(null).setColor(0).setVisibility(0).setPublicVersion(null)
                    .setSound(notification.sound, notification.audioAttributes);
            for (String person : people) {
                builder.addPerson(person);
            }
            Bundle carBundle;
            if (invisibleActions.size() > 0) {
                carBundle = new Bundle();
                Bundle carExtensions = carBundle.getBundle("android.car.EXTENSIONS");
                if (carExtensions == null) {
                    carExtensions = new Bundle();
                }
                Bundle actionBundles = new Bundle();
                for (int index = 0; index < invisibleActions.size(); index++) {
                    String indexKey = Integer.toString(index);
                    NotificationCompat.Action action = invisibleActions.get(index);
                    Bundle actionBundle = new Bundle();
                    Objects.requireNonNull(action);
                    actionBundle.putInt("icon", 0);
                    actionBundle.putCharSequence("title", null);
                    actionBundle.putParcelable("actionIntent", null);
                    Bundle actionExtras = new Bundle();
                    actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                    actionBundle.putBundle("extras", actionExtras);
                    actionBundle.putParcelableArray("remoteInputs", null);
                    actionBundle.putBoolean("showsUserInterface", false);
                    actionBundle.putInt("semanticAction", 0);
                    actionBundles.putBundle(indexKey, actionBundle);
                }
                carExtensions.putBundle("invisible_actions", actionBundles);
                carBundle.putBundle("android.car.EXTENSIONS", carExtensions);
                extras.putBundle("android.car.EXTENSIONS", carExtensions);
            } else {
                carBundle = null;
            }
            int currentSdk = Build.VERSION.SDK_INT;
            if (currentSdk >= 24) {
                builder.setExtras(carBundle).setRemoteInputHistory((CharSequence[]) null);
            }
            // On API 26 and later the channel controls alerts, and because the channel id is
            // non-empty the per-notification sound, defaults, lights and vibration are cleared.
            if (currentSdk >= 26) {
                builder.setBadgeIconType(0).setShortcutId(null).setTimeoutAfter(0L).setGroupAlertBehavior(0);
                if (!TextUtils.isEmpty("org.example.sharing")) {
                    builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                }
            }
            if (currentSdk >= 29) {
                builder.setAllowSystemGeneratedContextualActions(true);
                builder.setBubbleMetadata(null);
            }
            if (currentSdk < 26 && currentSdk < 24) {
                builder.setExtras(extras);
            }
            foregroundNotification = builder.build();
            // when is set again to the current time on the built notification.
            foregroundNotification.when = System.currentTimeMillis();

            // notification_core becomes the content view of the already built notification.
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_core);

            // The receiver is registered for the QUIT action right before the quit view's
            // PendingIntent is created to send that same action.
            registerReceiver(quitReceiver, new IntentFilter(FLAG_QUIT));
            // The quit view sends a plain broadcast with action QUIT, using notificationId as
            // request code and no flags.
            views.setOnClickPendingIntent(R.id.quit,
                    PendingIntent.getBroadcast(getApplicationContext(), notificationId, new Intent(FLAG_QUIT), 0));

            foregroundNotification.contentView = views;
            // Posts the notification under notificationId and moves the service to the foreground.
            startForeground(notificationId, foregroundNotification);
        }
        // clipboardText is created with the service instance, so it already exists here, and each
        // value set on it goes to ToastObserver.
        clipboardText.observe(this, new ToastObserver(this));
    }

    /**
     * Used both as the IntentFilter action and as the action of the broadcast sent by the quit
     * view.
     */
    static final String FLAG_QUIT = "QUIT";
    public BroadcastReceiver quitReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver, the clipboard listener and the foreground state are released first, then
        // the server is shut down.
        unregisterReceiver(quitReceiver);
        clipboardManager.removePrimaryClipChangedListener(clipChangeListener);
        // stopForeground(true) also removes the notification.
        stopForeground(true);
        // Close the listening socket, every open connection and wait for the server thread
        server.router.stop();
    }

    /**
     * Created with the service and holding no initial value; ToastObserver receives whatever is
     * later set or posted here.
     */
    public MutableLiveData<String> clipboardText = new MutableLiveData<>();
}
