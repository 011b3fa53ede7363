/*
 * Drives the app picker screen end to end under Robolectric. Two fake apps are installed through
 * TestHost, and the list is filtered with a search query. One row is picked and confirmed, then
 * the first item of the resulting choice dialog is clicked. The test finally reads the result code
 * and the path list the activity returned under Intent.EXTRA_RETURN_RESULT.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.AppPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppPickerTest {
    @Test
    public void listsSearchesAndReturnsTheChosenApk() throws Exception {
        TestHost.install();
        TestHost.installApp("org.example.mail", "Mail");
        TestHost.installApp("org.example.maps", "Maps");
        AppPickerActivity picker = Robolectric.buildActivity(AppPickerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Both rows must be present before searching, so a later count of one shows that the query
        // filtered the list rather than that the list had not loaded yet.
        TestHost.row(list, "Mail");
        TestHost.row(list, "Maps");

        ((SearchView) picker.findViewById(R.id.search_view)).setQuery("maps", false);
        // Rows are only clicked once the filter leaves a single row, so the row found below is the
        // Maps entry.
        TestHost.waitFor(() -> list.getChildCount() == 1);
        TestHost.row(list, "Maps").performClick();
        TestHost.idle();
        picker.findViewById(R.id.confirm).performClick();
        TestHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        TestHost.idle();

        // The picker is expected to finish with result code 522 and exactly one path, whose file
        // name is the picked package name followed by ".apk".
        assertEquals(522, shadowOf(picker).getResultCode());
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(Intent.EXTRA_RETURN_RESULT);
        assertEquals(1, paths.size());
        assertEquals("org.example.maps.apk", new File(paths.get(0)).getName());
    }
}
