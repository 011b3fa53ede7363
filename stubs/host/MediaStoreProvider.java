/*
 * Stand-in for the phone's MediaStore downloads (the host's part, authority "media"): each insert
 * becomes a file under the app's data directory, media/<id>/<display name>, which the provider
 * opens and describes (display name, size) by its content URI. Tests and the start install it.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaStoreProvider extends ContentProvider {
    private File root;

    @Override
    public boolean onCreate() {
        root = new File(getContext().getFilesDir().getParentFile(), "media");
        return true;
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        File[] files = new File(root, uri.getLastPathSegment()).listFiles();
        if (files == null || files.length == 0) throw new FileNotFoundException(uri.toString());
        return files[0];
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String[] ids = root.list();
        long id = ids == null ? 1 : ids.length + 1;
        File file = new File(new File(root, String.valueOf(id)), values.getAsString(OpenableColumns.DISPLAY_NAME));
        try {
            if (!file.getParentFile().mkdirs() || !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileOf(uri);
            // The projection is ignored and both columns always come back, unlike MediaStore,
            // which returns the columns asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted and 0 always comes back, unlike MediaStore, which removes the
        // matching item.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
