package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import host.AndroidKeyStoreProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the phone gives the app, set up for a test, and the app's worker-thread calls. */
public final class TestHost {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void install() {
        AndroidKeyStoreProvider.install();
    }

    /** Runs on a worker thread, as the app does for database and network work. */
    public static <T> T onWorker(Callable<T> call) throws Exception {
        return WORKER.submit(call).get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
