/*
 * Tests the main screen's list of shared entries. Before each test two files are shared with
 * update times 100 and 200. MainActivity is then built, the services it asked for are started, and
 * the test waits until the list shows both rows; @After destroys the services. openDetail() clicks
 * a row and returns the latest dialog, which is used to cancel sharing or delete completely. Other
 * tests cover the cancel-all button, the address spinner with its copy button, and an upload
 * through the running server that adds a third row.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.settings.UiState;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.store.database.AppDatabase;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Context context;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void launch() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        TestHost.share("a.txt", "a.txt", 100);
        TestHost.share("b.txt", "b.txt", 200);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.startRequestedServices();
        list = activity.findViewById(R.id.recycler_view);
        // The rows are awaited because the list fills asynchronously after launch.
        TestHost.waitFor(() -> list.getChildCount() == 2);
    }

    @After
    public void stop() {
        TestHost.destroyServices(true);
    }

    private Dialog openDetail(int position) {
        list.getChildAt(position).performClick();
        TestHost.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void entriesShowAsRowsNewestFirst() {
        TextView first = list.getChildAt(0).findViewById(R.id.name);
        // b.txt has update time 200 and a.txt has 100, so the newer entry is row 0.
        assertEquals("b.txt", first.getText().toString());
        TextView second = list.getChildAt(1).findViewById(R.id.name);
        assertEquals("a.txt", second.getText().toString());
    }

    @Test
    public void cancelSharingRemovesTheRowAndKeepsOtherFiles() throws Exception {
        Dialog dialog = openDetail(0);
        assertEquals("b.txt", ((TextView) dialog.findViewById(R.id.file_name)).getText().toString());
        // Cancelling sharing closes the dialog and removes only the entry; the other shared file
        // stays on disk.
        dialog.findViewById(R.id.cancel_sharing).performClick();
        TestHost.waitFor(() -> list.getChildCount() == 1);
        assertFalse(dialog.isShowing());
        assertTrue(new File(context.getFilesDir(), "a.txt").exists());
    }

    @Test
    public void deleteCompletelyAlsoDeletesTheFileOrTheFolder() throws Exception {
        File file = new File(context.getFilesDir(), "b.txt");
        openDetail(0).findViewById(R.id.delete_completely).performClick();
        TestHost.waitFor(() -> list.getChildCount() == 1);
        assertFalse(file.exists());

        File folder = new File(context.getFilesDir(), "folder/inner");
        folder.mkdirs();
        // The parent folder is shared and holds a subdirectory, so a complete delete must remove a
        // non-empty folder.
        FileItem item = FileItem.createFromPath(context, folder.getParent());
        item.sharing = true;
        TestHost.onWorker(() -> { AppDatabase.getInstance(context).entityDao().insert(item); return null; });
        // The entry was inserted straight into the DAO; the test posts enabled on UiState before
        // waiting for the list to show it.
        UiState.getInstance().enabled.postValue(true);
        TestHost.waitFor(() -> list.getChildCount() == 2);
        openDetail(0).findViewById(R.id.delete_completely).performClick();
        TestHost.waitFor(() -> list.getChildCount() == 1);
        assertFalse(folder.getParentFile().exists());
    }

    @Test
    public void cancelAllEmptiesTheList() throws Exception {
        activity.findViewById(R.id.cancel_all).performClick();
        TestHost.waitFor(() -> list.getChildCount() == 0);
        assertEquals(0, TestHost.onWorker(() -> AppDatabase.getInstance(context).entityDao().getAll()).size());
    }

    @Test
    public void spinnerListsTheAddressesAndCopyPutsTheUrlInTheClipboard() throws Exception {
        // The expected entry is the first address from getLocalIpAddresses(false), a colon and
        // TestHost.port.
        String expected = IoUtilKt.getLocalIpAddresses(false).get(0) + ":" + TestHost.port;
        TestHost.waitFor(() -> activity.findViewById(R.id.address_spinner) != null
                && ((android.widget.Spinner) activity.findViewById(R.id.address_spinner)).getCount() > 0);
        android.widget.Spinner spinner = activity.findViewById(R.id.address_spinner);
        assertEquals(expected, spinner.getItemAtPosition(0));
        TestHost.idle();
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://" + expected, IoUtilKt.getClipboardText(clipboard));
    }

    @Test
    public void anUploadThroughTheServerRefreshesTheList() throws Exception {
        // Uploads are switched on before the request is sent.
        SettingsStore.getInstance(context).uploadEnabled.setValue(true);
        String boundary = "xyz";
        // Hand-built multipart body with one part named "0" that carries c.txt; each delimiter is
        // "--" plus the boundary from the header, and the closing one ends in "--".
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"0\"; filename=\"c.txt\"\r\nContent-Type: text/plain\r\n\r\nnew file\r\n--" + boundary + "--\r\n";
        assertEquals(200, TestHost.http("POST", "/api/upload", "multipart/form-data; boundary=" + boundary, body.getBytes(StandardCharsets.UTF_8)).code);
        // Three rows means the uploaded c.txt joined the two entries from setup.
        TestHost.waitFor(() -> list.getChildCount() == 3);
    }
}
