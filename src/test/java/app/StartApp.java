/*
 * A single JUnit test drives the whole run through TestHost's static state. install resets the
 * process and picks a free port, and the start.port property then overrides that port. The
 * settings are written before the activity is built, so the app starts with them. After launch,
 * the test drains the queue of started services and pumps the looper in a loop that also reaps
 * services that stopped themselves. Finally it destroys the remaining services and stops both
 * servers.
 */
package app;

import android.app.Activity;

import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import host.AccountServer;
import host.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The start (README): Robolectric plays the phone. It launches the launcher screen (or the screen
 * -Dstart.screen names) as the system would, starts the services the app asks for and keeps the main looper running for
 * -Dstart.seconds, serving on the configured port (-Dstart.port, 2333 by default). The app's own
 * server (push message, update check) is the stand-in host.AppServer over the folder -Dstart.site;
 * the "server" setting points at the account server stand-in host.AccountServer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        TestHost.install();
        TestHost.setPort(Integer.getInteger("start.port", 2333));
        String site = System.getProperty("start.site", "");
        // An empty start.site means a throwaway temporary folder, and the host server is always
        // created for port 443.
        AppServer appServer = new AppServer(site.isEmpty() ? Files.createTempDirectory("site").toFile() : new File(site), 443);
        AccountServer accounts = new AccountServer();
        SettingsStore.getInstance(RuntimeEnvironment.getApplication()).server.setValue(accounts.address());
        Class<?> screen = Class.forName("com.dramero.stevenzack.langenius.ui.activity." + System.getProperty("start.screen", "MainActivity"));
        // setup() takes the activity through create, start and resume on the main looper before
        // get() returns it.
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        TestHost.startRequestedServices();
        TestHost.idle();
        // The sleep between two idle passes gives background threads time to post their results,
        // which the second pass then runs.
        Thread.sleep(500);
        TestHost.idle();
        System.out.println("Started " + screen.getSimpleName() + "; serving on http://127.0.0.1:" + TestHost.port + "/ when the service runs"
                + (activity instanceof MainActivity ? " (addresses: " + ((MainActivity) activity).viewModel.entryLabels.getValue() + ")" : ""));
        // With the default of 60 seconds, the deadline is 60,000 ms from now; the loop also ends
        // early once the activity is finishing and no service is left.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("start.seconds", 60);
        while (System.currentTimeMillis() < end && !(activity.isFinishing() && TestHost.runningServices() == 0)) {
            TestHost.idle();
            // Only services that called stopSelf are destroyed here, which lets the count in the
            // loop condition fall to zero.
            TestHost.destroyServices(false);
            Thread.sleep(20);
        }
        TestHost.destroyServices(true);
        appServer.stop();
        accounts.stop();
        System.out.println("Stopped");
    }
}
