package app.file.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.dramero.stevenzack.langenius.R;

import com.google.gson.annotations.SerializedName;
import app.util.IoUtilKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Calendar;

public class FileItem {
    /**
     * Byte count, with its formatted text kept in size; it stays 0 when a content provider reports
     * no size.
     */
    @SerializedName("length")
    public long length = 0;
    @SerializedName("id")
    public long id;
    @SerializedName("parentIds")
    public String parentIds = "";
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;

    @SerializedName("childrenNum")
    public int childrenNum;
    @SerializedName("lastModifyTime")
    public long lastModifyTime;
    @SerializedName("parentId")
    public long parentId;
    @SerializedName("location")
    public String location = "";
    @SerializedName("url")
    public String url = "";
    @SerializedName("mime")
    public String mime = "";
    /**
     * Set to true by SharedFileCopyRunnable for files received by sharing.
     */
    @SerializedName("isSharing")
    public boolean sharing;

    @SerializedName("name")
    public String name = "";
    @SerializedName("path")
    public String path = "";
    @SerializedName("size")
    public String size = "";

    /**
     * Set to 0 for a file and 1 for a directory by create.
     */
    @SerializedName("type")
    public long type;

    /**
     * Paths starting with "content" are parsed as URIs and opened through the ContentResolver; all
     * others open as local files, which throws FileNotFoundException when the file is missing.
     */
    public InputStream openInputStream(ContentResolver contentResolver) throws FileNotFoundException {
        if (path.startsWith("content")) {
            return contentResolver.openInputStream(Uri.parse(path));
        } else {
            return new FileInputStream(path);
        }
    }


    public static FileItem create(ContentResolver contentResolver, Context context, String filePath) throws Exception {
        // English fallbacks are used when context is null, so create still produces messages
        // without a Context.
        String err_no_data = "no data", err_not_found = "File doesn't exist";
        if (context != null) {
            err_no_data = context.getString(R.string.no_data);
            err_not_found = context.getString(R.string.file_does_not_exist);
        }

        Log.d("ContentValues", "createRoot: path=" + filePath);
        if (filePath.startsWith("content://")) {
            ContentResolver resolver = contentResolver;
            Cursor cursor = resolver.query(Uri.parse(filePath),
                    null, null, null, null);
            // A null cursor means the provider could not be queried, and it becomes an exception
            // carrying the no-data message.
            if (cursor == null)
                throw new Exception(err_no_data);
            try {
                // Only the first row is read; an empty cursor also throws the no-data message.
                if (cursor.moveToFirst()) {
                    FileItem item = new FileItem();
                    item.path = filePath;

                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(columnIndex);
                    item.name = displayName;

                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // SIZE may be null for some providers, in which case length stays 0 and size
                    // stays an empty string.
                    if (!cursor.isNull(sizeIndex)) {
                        long size = cursor.getLong(sizeIndex);
                        item.length = size;
                        item.size = IoUtilKt.formatByteSize(size);
                    }
                    // For content items url and name both hold the display name, and
                    // lastModifyTime stays 0 because this branch reads no date.
                    item.url = displayName;

                    item.location = "/";
                    item.createTime = item.updateTime = Calendar.getInstance().getTimeInMillis();
                    item.type = 0;
                    item.mime = IoUtilKt.getMimeType(item.name);

                    return item;
                } else
                    throw new Exception(err_no_data);
            } finally {
                // The cursor is closed on every exit from the block, including the no-data throw.
                cursor.close();
            }

        }


        File file = new File(filePath);
        // A missing path throws the not-found message joined to the path by a colon, e.g. "File
        // doesn't exist:/x" when context is null.
        if (file.exists()) {
            FileItem item = new FileItem();
            item.name = file.getName();
            item.path = file.getPath();

            item.length = file.length();
            item.size = IoUtilKt.formatByteSize(item.length);

            item.lastModifyTime = file.lastModified();
            item.url = file.getName();
            item.location = "/";
            item.createTime = item.updateTime = Calendar.getInstance().getTimeInMillis();

            if (file.isDirectory()) {
                item.type = 1;
                // list() returns null when the directory cannot be read, and childrenNum then
                // stays 0.
                String[] list = file.list();
                if (list != null) {
                    item.childrenNum = list.length;
                }
            } else {
                item.type = 0;
                item.mime = IoUtilKt.getMimeType(item.name);
            }

            return item;
        } else throw new Exception(err_not_found + ":" + filePath);
    }

    /**
     * Takes both the ContentResolver and the message strings from one Context, so context must not
     * be null here.
     */
    public static FileItem createFromPath(Context context, String file) throws
            Exception {
        return create(context.getContentResolver(), context, file);
    }
}
