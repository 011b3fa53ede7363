/*
 * Opens a file item in another app with a VIEW intent that uses the item's stored MIME type, then
 * dismisses its dialog. Absolute paths become file URIs and any other path is parsed as a URI. On
 * API 24 and above, file URIs are turned into content URIs through a FileProvider and read
 * permission is granted. Any exception while building or launching the intent is shown in a long
 * toast.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.file.model.FileItem;

import androidx.appcompat.app.AlertDialog;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final FileItem item;

    public FileOpenClickListener(MainActivity mainActivity, FileItem fileItem, AlertDialog dialog) {
        this.activity = mainActivity;
        this.item = fileItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        if (this.item.path.startsWith("/")) {
            uri = Uri.fromFile(new File(this.item.path));
        } else {
            uri = Uri.parse(this.item.path);
        }
        String mimeType = this.item.mime;
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // file URIs must be shared through the file provider
                if (uri.getScheme().equals("file")) {
                    File file = new File(uri.getPath());
                    uri = FileProvider.getUriForFile(this.activity, "com.example.sharing.fileProvider", file);
                }
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, mimeType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed whether or not the launch succeeded.
        this.dialog.dismiss();
    }
}
