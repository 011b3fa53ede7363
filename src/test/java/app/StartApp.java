package app;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import host.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * The start (README): Robolectric plays the phone. It launches the launcher screen as the system
 * would, starts the services the app asks for and keeps the main looper running for
 * -Dstart.seconds, serving on the configured port (-Dstart.port, 2333 by default). The app's own
 * server (push message, update check) is the stand-in host.AppServer over the folder -Dstart.site.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        TestHost.install();
        TestHost.setPort(Integer.getInteger("start.port", 2333));
        String site = System.getProperty("start.site", "");
        AppServer appServer = new AppServer(site.isEmpty() ? Files.createTempDirectory("site").toFile() : new File(site), 443);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.startRequestedServices();
        TestHost.idle();
        Thread.sleep(500);
        TestHost.idle();
        System.out.println("Serving on http://127.0.0.1:" + TestHost.port + "/ (addresses: " + activity.get().viewModel.entryLabels.getValue() + ")");
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 60);
        while (System.currentTimeMillis() < end && TestHost.runningServices() > 0) {
            TestHost.idle();
            TestHost.destroyServices(false);
            Thread.sleep(20);
        }
        TestHost.destroyServices(true);
        appServer.stop();
        System.out.println("Stopped");
    }
}
