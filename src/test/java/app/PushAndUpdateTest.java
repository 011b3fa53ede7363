/*
 * Tests the push message and update checks that MainActivity makes at launch, against a local
 * AppServer that serves files from a temporary directory. publish() writes a file at a path under
 * that directory, so each test controls what those requests find. settle() runs 50 rounds of a 20
 * ms sleep and an idle, about one second, so background work can finish before asserting that
 * nothing appeared. The stored days of the last push and the last update check are compared with
 * today, formatted as yyyy-MM-dd.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import host.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {
    private File site;
    private AppServer server;

    @Before
    public void startSite() throws Exception {
        TestHost.install();
        site = Files.createTempDirectory("site").toFile();
        // Serves the temporary site directory; @After stops it and destroys the started services.
        server = new AppServer(site, 443);
    }

    @After
    public void stop() {
        server.stop();
        TestHost.destroyServices(true);
    }

    private void publish(String path, String content) throws Exception {
        File file = new File(site, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
    }

    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.startRequestedServices();
        return activity;
    }

    private String snackbarText(MainActivity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar view exists, which the tests use to assert that nothing
        // was shown.
        return text == null ? null : text.getText().toString();
    }

    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            TestHost.idle();
        }
    }

    @Test
    public void aRepeatingPushShowsOnceADay() throws Exception {
        // The push JSON has title, link, version and repeat fields; its title is what the snackbar
        // shows.
        publish("api/push/en/android.json", "{\"title\":\"New tips\",\"link\":\"https://app.example/tips\",\"version\":\"1\",\"repeat\":1}");
        MainActivity first = launch();
        TestHost.waitFor(() -> snackbarText(first) != null);
        assertEquals("New tips", snackbarText(first));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // After showing the push, today's date is stored in lastDayShowPush, so a second launch on
        // the same day shows no snackbar.
        TestHost.waitFor(() -> today.equals(SettingsStore.getInstance(first).lastDayShowPush.getValue()));

        MainActivity second = launch();
        settle();
        assertNull(snackbarText(second));
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDialogAndStoresTheDay() throws Exception {
        // A release of "7.2.0" produces an update dialog whose message ends with ":7.2.0", and the
        // check day is stored.
        publish("api/update/android.txt", "7.2.0");
        MainActivity activity = launch();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().endsWith(":7.2.0"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        TestHost.waitFor(() -> today.equals(SettingsStore.getInstance(activity).lastDayCheckUpdate.getValue()));
    }

    @Test
    public void anOlderReleaseOrAMissingPushShowsNothing() throws Exception {
        // "7.0.0" brings no dialog, and with no push file there is no snackbar; lastDayCheckUpdate
        // stays empty.
        publish("api/update/android.txt", "7.0.0");
        MainActivity activity = launch();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(snackbarText(activity));
        assertEquals("", SettingsStore.getInstance(RuntimeEnvironment.getApplication()).lastDayCheckUpdate.getValue());
    }
}
