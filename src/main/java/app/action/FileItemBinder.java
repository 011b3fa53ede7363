/*
 * Binds one file row in a list by setting the row's item on its data binding, attaching click and
 * long-click handlers for that item, and choosing the row icon. For image MIME types it tries to
 * decode the file's content into a bitmap thumbnail. Every other item gets a drawable picked by
 * its type, its file extension or its MIME prefix.
 */
package app.action;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageItemBinding;
import app.binding.ImageItemRowBinding;
import app.file.model.FileItem;
import app.ui.ItemBinder;
import app.util.IoUtilKt;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import java.io.InputStream;

public final class FileItemBinder implements ItemBinder {
    public final MainActivity activity;

    public FileItemBinder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        FileItem item = (FileItem) obj;
        ImageItemRowBinding rowBinding = (ImageItemRowBinding) binding;
        rowBinding.mItem = item;
        // The dirty bit is set under the binding's lock and a rebind is then requested, so the new
        // item appears on the next binding pass.
        synchronized (rowBinding) {
            rowBinding.mDirtyFlags |= 1L;
        }
        rowBinding.notifyPropertyChanged(2);
        rowBinding.requestRebind();
        binding.getRoot().setOnClickListener(new MainFileClickListener(this.activity, item));
        binding.getRoot().setOnLongClickListener(new FileLongClickListener(this.activity, item));
        ContentResolver contentResolver = this.activity.getContentResolver();
        AppCompatImageView icon = binding.image;
        String mimeType = IoUtilKt.getMimeType(item.name);
        int drawableRes;
        // If opening or decoding the stream throws, control leaves the try block and the generic
        // image drawable chosen here is used instead.
        if (mimeType.startsWith("image/")) {
            drawableRes = R.drawable.image;
            try (InputStream input = item.openInputStream(contentResolver)) {
                icon.setImageBitmap(BitmapFactory.decodeStream(input));
                return;
            } catch (Exception e) {
                // fall back to the generic image icon
            }
        } else {
            // types 1 and 2 are shown as folders
            long type = item.type;
            // Example: a type 0 item named app.apk gets the android icon, clip.mp4 gets the video
            // icon, and any item of type 1 or 2 gets the folder icon whatever its name.
            drawableRes = type != 1L && type != 2L
                    ? item.name.endsWith(".apk") ? R.drawable.android
                    : item.name.endsWith(".exe") ? R.drawable.exe
                    : mimeType.startsWith("video") ? R.drawable.video
                    : mimeType.startsWith("audio") ? R.drawable.audio : R.drawable.file : R.drawable.folder;
        }
        icon.setImageDrawable(icon.getContext().getResources().getDrawable(drawableRes, icon.getContext().getTheme()));
    }
}
