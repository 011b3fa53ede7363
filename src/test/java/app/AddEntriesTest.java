/*
 * Robolectric tests of the ways entries are added: choosing files or a folder in the file chooser,
 * picking a document, choosing installed apps as APK files or icon images, and receiving files
 * shared by another app. Each test drives the activities as a user would, then hands the started
 * activity's result back to MainActivity with receiveResult. Entries are read through the DAO's
 * shared roots and polled with TestHost.waitFor until the expected count appears. setUp builds a
 * docs directory holding an empty folder, one.txt, two.txt and .hidden.txt.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.file.model.FileItem;
import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.store.database.AppDatabase;
import com.dramero.stevenzack.langenius.ui.activity.AppsChooserActivity;
import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;
import com.dramero.stevenzack.langenius.ui.activity.HandleIntentActivity;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddEntriesTest {
    private Context context;
    private File docs;

    @Before
    public void setUp() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        docs = new File(context.getFilesDir(), "docs");
        new File(docs, "folder").mkdirs();
        // Each file holds its own name as bytes; the dotted name is the one the chooser hides
        // until its toggle is used.
        for (String name : new String[]{"one.txt", "two.txt", ".hidden.txt"}) {
            Files.write(new File(docs, name).toPath(), name.getBytes());
        }
    }

    @After
    public void stop() {
        // JUnit runs this after every test, whether it passed or failed.
        TestHost.destroyServices(true);
    }

    private List<FileItem> entries() throws Exception {
        // Each call queries the table again through TestHost.onWorker, so waitFor sees rows added
        // since the last check.
        return TestHost.onWorker(() -> AppDatabase.getInstance(context).entityDao().getSharedRoots());
    }

    private MainActivity launchMain() throws Exception {
        // setup() takes the activity through create, start and resume;
        // TestHost.startRequestedServices follows at once, before any test step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.startRequestedServices();
        return main;
    }

    /** Picks an item of the "+" menu; returns the request the screen then started. */
    private ShadowActivity.IntentForResult add(MainActivity main, int item) {
        main.findViewById(R.id.fab).performClick();
        // Idling lets the popup menu appear before the latest one is fetched.
        TestHost.idle();
        // Calls the menu's click listener directly with a fake item carrying the id, as a tap on
        // that entry would.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(new RoboMenuItem(item));
        // This is null if the menu item started no activity for a result.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private FileChooserActivity chooser(Intent intent) {
        return Robolectric.buildActivity(FileChooserActivity.class, intent).setup().get();
    }

    private Uri document(String name, String content) throws Exception {
        // Adds a Downloads row with only a display name, then writes the content through the
        // resolver; the returned content URI is what the app is handed.
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues(name));
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(content.getBytes());
        }
        return uri;
    }

    private static ContentValues contentValues(String name) {
        ContentValues values = new ContentValues();
        values.put(OpenableColumns.DISPLAY_NAME, name);
        return values;
    }

    @Test
    public void twoFilesChosenInTheFileChooserBecomeEntries() throws Exception {
        // The chooser starts in docs, and the final assert checks that the value is still docs
        // after the add.
        SettingsStore.getInstance(context).lastAddDir.setValue(docs.getPath());
        MainActivity main = launchMain();
        ShadowActivity.IntentForResult request = add(main, R.id.add_files);
        assertEquals("open_files", request.intent.getAction());
        FileChooserActivity chooser = chooser(request.intent);
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        TestHost.row(list, "one.txt").performClick();
        TestHost.row(list, "two.txt").performClick();
        chooser.findViewById(R.id.confirm).performClick();
        // 569 is the code the file chooser finishes with on confirm; the same code is passed to
        // MainActivity below.
        assertEquals(569, shadowOf(chooser).getResultCode());

        shadowOf(main).receiveResult(request.intent, 569, shadowOf(chooser).getResultIntent());
        // Both tapped files must become entries, so the count must reach two.
        TestHost.waitFor(() -> entries().size() == 2);
        assertEquals(docs.getPath(), SettingsStore.getInstance(context).lastAddDir.getValue());
    }

    /** Opens the chooser in the given mode on docs and taps its folder, which it enters. */
    private FileChooserActivity chooserInFolder(String mode) throws Exception {
        FileChooserActivity chooser = chooser(new Intent(mode).putExtra("default_location", docs.getPath()));
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        TestHost.row(list, "folder").performClick();
        // Waits until the chooser has entered folder, which is empty, so the list shows no rows.
        TestHost.waitFor(() -> new File(docs, "folder").getPath().equals(chooser.viewModel.currentPath) && list.getChildCount() == 0);
        return chooser;
    }

    @Test
    public void openDirectoryModeReturnsTheEnteredDirectory() throws Exception {
        FileChooserActivity chooser = chooserInFolder("open_directory");
        chooser.findViewById(R.id.confirm).performClick();
        assertEquals(569, shadowOf(chooser).getResultCode());
        // In directory mode, confirm returns the current path in the "string" extra.
        assertEquals(new File(docs, "folder").getPath(), shadowOf(chooser).getResultIntent().getStringExtra("string"));
    }

    @Test
    public void openFileModeEntersADirectoryAndReturnsATappedFile() throws Exception {
        FileChooserActivity chooser = chooserInFolder("open_file");
        // Tapping a folder in file mode enters it instead of finishing.
        assertFalse(chooser.isFinishing());
        // Back returns to docs, where tapping one.txt finishes with its path without any confirm.
        chooser.onBackPressed();
        TestHost.row(chooser.findViewById(R.id.recycler_view), "one.txt").performClick();
        assertEquals(569, shadowOf(chooser).getResultCode());
        assertEquals(new File(docs, "one.txt").getPath(), shadowOf(chooser).getResultIntent().getStringExtra("string"));
    }

    @Test
    public void hiddenFilesShowOnlyWhenToggled() throws Exception {
        FileChooserActivity chooser = chooser(new Intent("open_files").putExtra("default_location", docs.getPath()));
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        // Three rows at first (folder, one.txt and two.txt); .hidden.txt joins after the toggle,
        // making four.
        TestHost.waitFor(() -> list.getChildCount() == 3);
        chooser.onOptionsItemSelected(new RoboMenuItem(R.id.hidden_files));
        TestHost.waitFor(() -> list.getChildCount() == 4);
        // The result is unused; the call looks up the newly shown row by its name.
        TestHost.row(list, ".hidden.txt");
    }

    @Test
    public void aPickedDocumentBecomesAnEntry() throws Exception {
        MainActivity main = launchMain();
        ShadowActivity.IntentForResult request = add(main, R.id.add_by_type);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        Uri picked = document("picked.txt", "picked bytes");
        // RESULT_OK with the URI as data is the shape of answer a document picker gives.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestHost.waitFor(() -> entries().size() == 1);
        // The entry takes the display name and keeps the content URI itself as its path, with no
        // copied file.
        assertEquals("picked.txt", entries().get(0).name);
        assertEquals(picked.toString(), entries().get(0).path);
    }

    /** Chooses the two installed apps in the apps chooser, then the given form (0 APK files, 1 icon images). */
    private void chooseApps(int form) throws Exception {
        MainActivity main = launchMain();
        ShadowActivity.IntentForResult request = add(main, R.id.apps);
        AppsChooserActivity apps = Robolectric.buildActivity(AppsChooserActivity.class, request.intent).setup().get();
        RecyclerView list = apps.findViewById(R.id.recycler_view);
        TestHost.row(list, "Mail").performClick();
        TestHost.row(list, "Maps").performClick();
        apps.findViewById(R.id.confirm).performClick();
        TestHost.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the dialog row at position form, choosing APK files for 0 or icon images for 1.
        dialog.getListView().performItemClick(null, form, form);
        TestHost.idle();
        // 522 is the apps chooser's result code, passed on unchanged to MainActivity.
        assertEquals(522, shadowOf(apps).getResultCode());

        shadowOf(main).receiveResult(request.intent, 522, shadowOf(apps).getResultIntent());
        // Two apps were chosen, so two entries must appear.
        TestHost.waitFor(() -> entries().size() == 2);
    }

    @Test
    public void twoAppsChosenAsApkFilesBecomeEntries() throws Exception {
        TestHost.installApp("org.example.mail", "Mail");
        TestHost.installApp("org.example.maps", "Maps");
        chooseApps(0);
        for (FileItem entry : entries()) {
            // Each entry's file must hold "apk of " plus the entry's name without ".apk"; an entry
            // named X.apk must contain "apk of X".
            assertEquals("apk of " + entry.name.replace(".apk", ""), new String(Files.readAllBytes(new File(entry.path).toPath())));
        }
    }

    @Test
    public void appsWithALayeredIconChosenAsIconImagesBecomePngEntries() throws Exception {
        TestHost.installApp("org.example.mail", "Mail");
        TestHost.installApp("org.example.maps", "Maps");
        // Giving Mail a LayerDrawable icon checks that a layered drawable still exports as a PNG
        // entry, like the other app's icon.
        shadowOf(context.getPackageManager()).setApplicationIcon("org.example.mail", new LayerDrawable(new Drawable[]{context.getDrawable(R.drawable.android)}));
        chooseApps(1);
        for (FileItem entry : entries()) {
            assertEquals("image/png", entry.mime);
        }
    }

    @Test
    public void aSearchNarrowsTheAppsList() throws Exception {
        TestHost.installApp("org.example.mail", "Mail");
        TestHost.installApp("org.example.maps", "Maps");
        // Built without an intent, so the search is tested outside the add flow.
        AppsChooserActivity apps = Robolectric.buildActivity(AppsChooserActivity.class).setup().get();
        RecyclerView list = apps.findViewById(R.id.recycler_view);
        // Finding Maps first confirms that the list is filled before the query narrows it.
        TestHost.row(list, "Maps");
        ((SearchView) apps.findViewById(R.id.search_view)).setQuery("mai", false);
        // Only Mail may remain: "mai" is in "mail" but not in "maps", and the filter must ignore
        // case, since the label starts with a capital M.
        TestHost.waitFor(() -> list.getChildCount() == 1 && TestHost.find(list, "Mail") != null);
    }

    @Test
    public void sharedFilesFromOtherAppsBecomeEntries() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(document("first.txt", "first"));
        uris.add(document("second.txt", "second"));
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        HandleIntentActivity handler = Robolectric.buildActivity(HandleIntentActivity.class, send).setup().get();
        // The handler's next started activity must be MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
        TestHost.waitFor(() -> entries().size() == 2);
        for (FileItem entry : entries()) {
            // Unlike a picked document, shared ones are copied: each path is a readable file whose
            // contents match the name without ".txt", so first.txt holds "first".
            assertEquals(entry.name.replace(".txt", ""), new String(Files.readAllBytes(new File(entry.path).toPath())));
        }
    }
}
