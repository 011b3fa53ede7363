/*
 * Static helpers that tests and the start runner call in a fixed order. install comes first: it
 * resets the singletons and chooses the port. startRequestedServices turns the intents the app
 * queued into running services, which are kept in a shared list. idle, waitFor and destroyServices
 * then move the main looper and the service lifecycle forward. The port field is shared by
 * setPort, which also persists it, and by http, which targets it on loopback. onWorker runs work
 * on one background thread, and the row, package and share helpers seed and find what screens
 * show.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.file.model.FileItem;
import app.net.HttpClient;
import app.server.web.WebServer;
import app.settings.SettingsStore;
import app.settings.UiState;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import host.AndroidKeyStoreProvider;
import host.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the phone gives the app, set up for a test: a new process, its keystore and providers, and the system's start of services. */
public final class TestHost {
    /**
     * One thread, so calls through onWorker run one at a time in submission order.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /**
     * Controllers of the services started so far; only destroyServices removes entries, and
     * runningServices reports the size.
     */
    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();
    public static int port;

    /** A fresh app process: no singletons yet, the host's keystore and MediaStore in place, and a free port in the settings. */
    public static void install() throws Exception {
        newProcess();
        AndroidKeyStoreProvider.install();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Binding port 0 lets the OS pick an unused port, and the socket is closed at once so the
        // app's server can bind that port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        setPort(port);
    }

    /** The app's process starts anew: its singletons go, its files stay. */
    public static void newProcess() throws Exception {
        // the last test's worker threads (default names) end first, so none re-creates a singleton
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for threads with default names to end; after that it continues anyway
        // without failing.
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Thread-"))) {
            Thread.sleep(10);
        }
        // a new process also means a new application in ViewModelProvider's process-wide factory
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Nulling these statics makes each later getInstance build a new object for the new
        // Application.
        SettingsStore.instance = null;
        UiState.instance = null;
        AppDatabase.INSTANCE = null;
        WebServer.instance = null;
        HttpClient.instance = null;
        ApiClient.instance = null;
    }

    /** Writes the port setting, as the settings screen does. */
    public static void setPort(int newPort) throws IOException {
        port = newPort;
        // The value goes to files/db/port as decimal text, so 2333 becomes the four characters
        // 2333; mkdirs covers a first run where the folder is missing.
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "db");
        db.mkdirs();
        try (FileWriter writer = new FileWriter(new File(db, "port"))) {
            writer.write(String.valueOf(port));
        }
    }

    /** Creates and starts each service the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static void startRequestedServices() throws Exception {
        Intent intent;
        // Each call pops the next intent that startService recorded, so the loop drains them in
        // request order, and a later call starts only newer ones.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Runs create, then onStartCommand with flags 0 and start id 1, as a first start from
            // the system would.
            SERVICES.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
        }
    }

    /** Destroys the services that stopped themselves, as the system would; all of them when asked. */
    public static void destroyServices(boolean all) {
        // Iterates a copy because matching controllers are removed from the list inside the loop.
        for (ServiceController<? extends Service> controller : new ArrayList<>(SERVICES)) {
            // isStoppedBySelf turns true after the service calls stopSelf; with all false, a
            // service that is still running is left alone.
            if (all || shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                SERVICES.remove(controller);
            }
        }
    }

    public static int runningServices() {
        return SERVICES.size();
    }

    /** Runs on a worker thread, as the app does for database and network work. */
    public static <T> T onWorker(Callable<T> call) throws Exception {
        // Blocks the caller until the task ends; an exception thrown inside comes back wrapped in
        // an ExecutionException.
        return WORKER.submit(call).get();
    }

    public static void idle() {
        // Runs the main looper's tasks that are due now, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's worker threads and main looper run until the condition holds (5 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each pass advances the main looper's clock by 20 ms and runs what comes due, while
            // the real sleep gives worker threads time. The condition is checked before the
            // deadline, so one that holds at once never waits.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static View row(RecyclerView list, String text) throws Exception {
        // Looks the row up again after the wait instead of keeping the match the condition found.
        TestHost.waitFor(() -> find(list, text) != null);
        return find(list, text);
    }

    public static View find(RecyclerView list, String text) {
        // Only children attached to the list are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // This match is a case-insensitive substring search, so the exact comparison below
            // keeps a search for notes from matching a row reading Notes.txt.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (((TextView) view).getText().toString().equals(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    public static void installApp(String packageName, String label) throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), packageName + ".apk");
        // The file only has to exist at sourceDir; its bytes are plain text naming the package.
        Files.write(apk.toPath(), ("apk of " + packageName).getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.name = label;
        // loadLabel returns nonLocalizedLabel when it is set, so the package shows under this text
        // without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A file of the app's with the given text, shared through the DAO as the app's tasks do. */
    public static FileItem share(String name, String content, long updateTime) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes());
        FileItem item = FileItem.createFromPath(context, file.getPath());
        item.sharing = true;
        item.updateTime = updateTime;
        // The insert goes through onWorker because the app's own database work runs off the main
        // thread; the flags are set on the item first so the row is stored with them.
        onWorker(() -> { AppDatabase.getInstance(context).entityDao().insert(item); return null; });
        return item;
    }

    public static final class Reply {
        public int code;
        public String body;
        public String disposition;
    }

    /** One HTTP request to the app's server on this machine's loopback. */
    public static Reply http(String method, String path, String contentType, byte[] body) throws IOException {
        // Builds the URL from the shared port, so install or setPort must have run first; the path
        // must begin with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        Reply reply = new Reply();
        reply.code = connection.getResponseCode();
        reply.disposition = connection.getHeaderField("Content-Disposition");
        // For codes of 400 and above the body comes from the error stream, which can be null, and
        // then the body stays empty.
        InputStream in = reply.code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(bytes);
            in.close();
        }
        // The body is decoded as UTF-8 whatever charset the reply declares.
        reply.body = bytes.toString("UTF-8");
        return reply;
    }

    public static Reply get(String path) throws IOException {
        return http("GET", path, null, null);
    }
}
