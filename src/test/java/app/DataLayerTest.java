/*
 * Checks the persistence layer. SettingsStore, as these assertions show, keeps each setting in a
 * file under files/db named after its key, and a new instance reads those files back. The
 * EntityDao from AppDatabase is called only inside TestHost.onWorker, off the main thread. The
 * tests cover round-tripping values, a token file that cannot be read, the port fallback, and the
 * DAO's filtering, ordering and deletes. item() writes a real file first, so that
 * FileItem.createFromPath has a file to build the entry from.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.cache.dao.EntityDao;
import app.file.model.FileItem;
import app.settings.SettingsStore;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.store.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void settingsAreReadBackByANewStore() {
        SettingsStore store = new SettingsStore(context);
        // Idling after construction lets the store's startup work finish before new values are
        // posted over it.
        TestHost.idle();
        store.port.postValue(8080);
        store.uploadEnabled.postValue(true);
        store.token.postValue("secret-token");
        // LiveData.postValue only queues the update on the main looper; idling applies and
        // persists the values before a second store reads the files.
        TestHost.idle();

        SettingsStore again = new SettingsStore(context);
        assertEquals(Integer.valueOf(8080), again.port.getValue());
        assertEquals(Boolean.TRUE, again.uploadEnabled.getValue());
        assertEquals(Boolean.FALSE, again.clipboardEnabled.getValue());
        assertEquals("secret-token", again.token.getValue());
        // The token's file must not hold the plain value, even though a new store reads it back as
        // that value.
        assertTrue(!readFile("token").contains("secret-token"));
    }

    @Test
    public void secretsThatCannotBeReadOrWrittenLeaveTheSettingsWorking() throws Exception {
        SettingsStore store = new SettingsStore(context);
        TestHost.idle();
        // A token file the store cannot decode makes a new store report an empty token instead of
        // throwing.
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "db/token"))) {
            writer.write("not encrypted");
        }
        assertEquals("", new SettingsStore(context).token.getValue());

        // With the whole db folder removed, setValue still updates the in-memory value, so the
        // setting keeps working.
        IoUtilKt.deleteRecursively(new File(context.getFilesDir(), "db"));
        store.token.setValue("lost token");
        assertEquals("lost token", store.token.getValue());
    }

    @Test
    public void portFallsBackTo2333() throws Exception {
        // With no port file, the store returns 2333 and writes "2333" back; a non-numeric file is
        // replaced the same way.
        new File(context.getFilesDir(), "db/port").delete();
        assertEquals(Integer.valueOf(2333), new SettingsStore(context).port.getValue());
        assertEquals("2333", readFile("port"));

        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "db/port"))) {
            writer.write("not a number");
        }
        assertEquals(Integer.valueOf(2333), new SettingsStore(context).port.getValue());
        assertEquals("2333", readFile("port"));
    }

    @Test
    public void entriesGoThroughTheDao() throws Exception {
        EntityDao dao = AppDatabase.getInstance(context).entityDao();
        TestHost.onWorker(() -> {
            dao.insert(item("old.txt", 100, true));
            dao.insert(item("new.txt", 300, true));
            dao.insert(item("hidden.txt", 200, false));
            return null;
        });

        // Only entries with sharing set are roots, newest updateTime first: new.txt (300) comes
        // before old.txt (100), and hidden.txt (200) is left out.
        List<FileItem> roots = TestHost.onWorker(dao::getSharedRoots);
        assertEquals(2, roots.size());
        assertEquals("new.txt", roots.get(0).name);
        assertEquals("old.txt", roots.get(1).name);
        assertEquals("text/plain", roots.get(0).mime);
        // The MIME type follows the extension regardless of case, so "PHOTO.PNG" gives image/png.
        assertEquals("application/epub+zip", item("book.epub", 1, true).mime);
        assertEquals("image/png", item("PHOTO.PNG", 1, true).mime);

        FileItem found = TestHost.onWorker(() -> dao.getByUrl("old.txt"));
        assertEquals(100, found.updateTime);
        assertNull(TestHost.onWorker(() -> dao.getByUrl("missing.txt")));

        TestHost.onWorker(() -> { dao.deleteById(found.id); return null; });
        assertNull(TestHost.onWorker(() -> dao.getById(found.id)));
        // Two of the three rows remain after one delete, because getAll also returns entries that
        // are not being shared.
        assertEquals(2, TestHost.onWorker(dao::getAll).size());

        TestHost.onWorker(() -> { dao.deleteAll(); return null; });
        assertEquals(0, TestHost.onWorker(dao::getAll).size());
    }

    /**
     * The file's content is its own name; updateTime and sharing are overwritten after
     * createFromPath so each test controls them.
     */
    private FileItem item(String name, long updateTime, boolean sharing) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(name);
        }
        FileItem item = FileItem.createFromPath(context, file.getPath());
        item.updateTime = updateTime;
        item.sharing = sharing;
        return item;
    }

    /**
     * Reads the raw file for a setting key; an IOException becomes an AssertionError so the test
     * fails at that point.
     */
    private String readFile(String key) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(context.getFilesDir(), "db/" + key).toPath()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
