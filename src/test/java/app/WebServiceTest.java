/*
 * Integration tests of the app's HTTP endpoints. Before each test, a fresh process starts
 * CoreService the way the system would. Each test then calls the server over loopback with
 * TestHost.http and checks the replies against the database, clipboard and settings. After each
 * test, every service is destroyed. A setting changed in a test takes effect on the very next
 * request, with no restart of the service.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.settings.UiState;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;
import com.dramero.stevenzack.langenius.ui.service.CoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    private Context context;

    @Before
    public void startService() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        // Under Robolectric, startService only records the intent; startRequestedServices then
        // creates the service and runs its start command.
        context.startService(new Intent(context, CoreService.class));
        TestHost.startRequestedServices();
        // The idle pass runs whatever the service posted to the main looper while it started.
        TestHost.idle();
    }

    @After
    public void stopService() {
        TestHost.destroyServices(true);
    }

    @Test
    public void rootAndPathsWithoutExtensionServeThePage() throws Exception {
        TestHost.Reply root = TestHost.get("/");
        assertEquals(200, root.code);
        assertTrue(root.body.contains("/api/get-entity-list"));
        // A path with no extension gets the same page as the root, while a missing file with an
        // extension gets 404.
        assertEquals(root.body, TestHost.get("/some/page").body);
        assertEquals(404, TestHost.get("/missing.css").code);
    }

    @Test
    public void entityListViewAndDownload() throws Exception {
        TestHost.share("notes.txt", "hello notes", 1);
        TestHost.Reply list = TestHost.get("/api/get-entity-list");
        assertTrue(list.body, list.body.contains("\"name\":\"notes.txt\""));
        assertTrue(list.body.contains("\"isSharing\":true"));
        // 11B is the byte count of hello notes, which is eleven characters and so eleven bytes in
        // UTF-8.
        assertTrue(list.body.contains("\"size\":\"11B\""));

        TestHost.Reply view = TestHost.get("/view/notes.txt");
        assertEquals("hello notes", view.body);
        TestHost.Reply download = TestHost.get("/dl/notes.txt");
        assertEquals("hello notes", download.body);
        assertEquals("attachment; filename=notes.txt", download.disposition);

        // Names that are not shared in the database give 404 on both the download and the view
        // route.
        assertEquals(404, TestHost.get("/dl/other.txt").code);
        assertEquals(404, TestHost.get("/view/other.txt").code);
    }

    @Test
    public void clipboardGoesBothWaysOnlyWhenSharingIsOn() throws Exception {
        // Clipboard sharing is off in a fresh process, so both clipboard routes answer 403.
        assertEquals(403, TestHost.http("POST", "/api/set-clipboard", "text/plain", "refused".getBytes(StandardCharsets.UTF_8)).code);
        assertEquals(403, TestHost.get("/api/get-clipboard").code);
        SettingsStore.getInstance(context).clipboardEnabled.setValue(true);
        TestHost.Reply set = TestHost.http("POST", "/api/set-clipboard", "text/plain", "from the web".getBytes(StandardCharsets.UTF_8));
        assertEquals("OK", set.body);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The posted text is then found both on the device clipboard and in the reply of the get
        // route.
        assertEquals("from the web", IoUtilKt.getClipboardText(clipboard));
        assertEquals("from the web", TestHost.get("/api/get-clipboard").body);
    }

    @Test
    public void flagsFollowTheSettings() throws Exception {
        // Both flags read false in a fresh process and read true right after the settings change,
        // with no restart.
        assertEquals("false", TestHost.get("/api/get-upload-enabled").body);
        assertEquals("false", TestHost.get("/api/get-clipboard-sharing-enabled").body);
        SettingsStore.getInstance(context).uploadEnabled.setValue(true);
        SettingsStore.getInstance(context).clipboardEnabled.setValue(true);
        assertEquals("true", TestHost.get("/api/get-upload-enabled").body);
        assertEquals("true", TestHost.get("/api/get-clipboard-sharing-enabled").body);
    }

    @Test
    public void uploadAddsEveryFileAsAnEntryThatDownloadsBackOnlyWhenUploadIsOn() throws Exception {
        String boundary = "----boundary";
        // Each file travels as a part named by its index with a filename, followed by a part named
        // index-name that holds the name; the closing boundary ends with two dashes.
        String body = "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"0\"; filename=\"photo.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\n"
                + "uploaded bytes\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"0-name\"\r\n\r\n"
                + "photo.txt\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"1\"; filename=\"notes.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\n"
                + "second file\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"1-name\"\r\n\r\n"
                + "notes.txt\r\n"
                + "--" + boundary + "--\r\n";
        assertEquals(403, TestHost.http("POST", "/api/upload", "multipart/form-data; boundary=" + boundary, body.getBytes(StandardCharsets.UTF_8)).code);
        // The refused upload left no rows at all in the database.
        assertEquals(0, TestHost.onWorker(() -> AppDatabase.getInstance(context).entityDao().getAll()).size());
        SettingsStore.getInstance(context).uploadEnabled.setValue(true);
        TestHost.Reply reply = TestHost.http("POST", "/api/upload", "multipart/form-data; boundary=" + boundary, body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, reply.code);

        List<FileItem> entries = TestHost.onWorker(() -> AppDatabase.getInstance(context).entityDao().getSharedRoots());
        // Both files come back as shared roots, one row each.
        assertEquals(2, entries.size());
        // Uploads are stored through the media provider that install registered under the media
        // authority, so entry paths are content URIs.
        assertTrue(entries.get(0).path.startsWith("content://media/"));
        assertEquals("uploaded bytes", TestHost.get("/dl/photo.txt").body);
        assertEquals("second file", TestHost.get("/dl/notes.txt").body);
    }

    @Test
    public void quitStopsTheServiceTheServerAndTheClipboardListener() throws Exception {
        assertEquals(200, TestHost.get("/").code);
        // QUIT is a plain broadcast action; the idle passes deliver it and run what its receiver
        // posts to the main looper.
        context.sendBroadcast(new Intent("QUIT"));
        TestHost.idle();
        TestHost.idle();
        // destroyServices(false) destroys only services that stopped themselves, so a count of 0
        // shows that the service called stopSelf.
        TestHost.destroyServices(false);
        assertEquals(0, TestHost.runningServices());
        try {
            TestHost.get("/");
            // Once the server is closed, the connection fails with an IOException, which the catch
            // accepts.
            fail("the server still answers");
        } catch (IOException expected) {
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "copied after quit"));
        // A copy made after quit must not reach UiState, which shows the clipboard listener is
        // gone.
        assertNotEquals("copied after quit", UiState.getInstance().primaryText);
    }
}
