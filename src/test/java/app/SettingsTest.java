/*
 * Tests the settings screen: port entry through a dialog, the upload switch as seen by the running
 * web API, the switch after the screen is recreated, and the copy-email item on the second pager
 * page. enterPort() clicks the port row, types into the EditText held by the AlertDialog's custom
 * view, and confirms with the positive button. startService() starts CoreService and has TestHost
 * start the services that were requested, so TestHost.get has a server to reach; @After destroys
 * them again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.SettingsStore;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.SettingsActivity;
import com.dramero.stevenzack.langenius.ui.service.CoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;
    private SettingsActivity activity;

    @Before
    public void launch() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestHost.waitFor(() -> activity.findViewById(R.id.edit_port) != null);
    }

    @After
    public void stop() {
        TestHost.destroyServices(true);
    }

    private void startService() throws Exception {
        context.startService(new Intent(context, CoreService.class));
        TestHost.startRequestedServices();
        TestHost.idle();
    }

    private void enterPort(String text) {
        activity.findViewById(R.id.edit_port).performClick();
        TestHost.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
    }

    private static EditText findEditText(Dialog dialog) {
        // The cast relies on the dialog's custom frame holding the EditText as its first child.
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    @Test
    public void aValidPortIsStoredAndServedAfterRestart() throws Exception {
        int newPort;
        // Binding to port 0 picks a port that is free at that moment; closing the socket releases
        // it for the app's server.
        try (ServerSocket socket = new ServerSocket(0)) {
            newPort = socket.getLocalPort();
        }
        enterPort(String.valueOf(newPort));
        // A valid port is saved and shown in the port label, with a toast saying it takes effect
        // after a restart.
        assertEquals(context.getString(R.string.take_effect_after_restart), ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(newPort), ((TextView) activity.findViewById(R.id.port)).getText().toString());

        // After newProcess the test's port is set to the new value, so the service started next
        // and the HTTP check both use it.
        TestHost.newProcess();
        TestHost.port = newPort;
        startService();
        assertEquals(200, TestHost.get("/").code);
    }

    @Test
    public void badPortsAreRefusedAndThePortStays() throws Exception {
        // 0 and 70000 fall outside the range in the message, and "abc" is not a number, which has
        // its own message.
        String[][] cases = {{"0", context.getString(R.string.port_range_is_1_to_65534)},
                {"70000", context.getString(R.string.port_range_is_1_to_65534)},
                {"abc", context.getString(R.string.invalid_port_format)}};
        for (String[] refused : cases) {
            enterPort(refused[0]);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(refused[1], message.getText().toString());
            // Dismissing each refusal dialog makes the next getLatestDialog return the new port
            // dialog; the stored port stays TestHost.port.
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(Integer.valueOf(TestHost.port), SettingsStore.getInstance(context).port.getValue());
        }
    }

    @Test
    public void theUploadSwitchReachesTheWebApi() throws Exception {
        startService();
        // The web API reports "false" before the switch is clicked and "true" after it, without
        // restarting the service.
        assertEquals("false", TestHost.get("/api/get-upload-enabled").body);
        activity.findViewById(R.id.upload_switch).performClick();
        TestHost.idle();
        assertEquals("true", TestHost.get("/api/get-upload-enabled").body);
    }

    @Test
    public void theLanTabStillWorksAfterTheScreenIsRecreated() throws Exception {
        // recreate() destroys and rebuilds the activity; the switch on the rebuilt screen must
        // still update uploadEnabled.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        TestHost.waitFor(() -> again.findViewById(R.id.upload_switch) != null);
        again.findViewById(R.id.upload_switch).performClick();
        TestHost.idle();
        assertEquals(Boolean.TRUE, SettingsStore.getInstance(context).uploadEnabled.getValue());
    }

    @Test
    public void copyEmailFillsTheClipboard() throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        // The email item is on pager page 1 and is only awaited after switching pages; clicking it
        // copies a string resource, and the official-site row must be clickable.
        TestHost.waitFor(() -> activity.findViewById(R.id.email) != null);
        activity.findViewById(R.id.email).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(context.getString(R.string.stevenzack_at_qq_come), IoUtilKt.getClipboardText(clipboard));
        assertTrue(activity.findViewById(R.id.official_site).isClickable());
    }
}
