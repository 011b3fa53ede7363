/*
 * Finishes the app chooser with the selected apps, returned either as their stored paths or as PNG
 * copies of their icons. For each non-null NavItem in the view model's selectedApps, a click value
 * of 0 adds the item's path. Any other value renders the icon to a bitmap and writes it into the
 * app's files directory. The collected paths go back to the caller in EXTRA_RETURN_RESULT with
 * result code 522. The activity then finishes and the dialog is dismissed.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.action.AppsChooserRef;
import app.model.NavItem;
import app.util.IoUtilKt;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppIconsSaveListener implements DialogInterface.OnClickListener {
    public final AppsChooserRef owner;

    public AppIconsSaveListener(AppsChooserRef owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int savePath) {
        AppsChooserRef ref = this.owner;
        Activity activity = ref.activity;
        Objects.requireNonNull(activity);
        Bitmap bitmap;
        ArrayList<String> result = new ArrayList<>();
        Set<Map.Entry<String, NavItem>> items = ref.viewModel.selectedApps.entrySet();
        for (Map.Entry<String,NavItem> item : items) {
            NavItem it = item.getValue();
            if (it == null) {
                continue;
            }
            if (savePath == 0) {
                result.add(it.path);
            } else {
                // File names join subtitle and key, so subtitle "Mail" with key "a1" gives
                // "Mail-a1.png". Items that share both values write to the same file.
                File out = new File(activity.getFilesDir().getAbsolutePath(), it.subtitle + "-" + it.key + ".png");
                String path = out.getAbsolutePath();

                Drawable icon = it.icon;
                // Adaptive, vector and layered icons have no backing bitmap. They are drawn onto a
                // new ARGB_8888 bitmap at their intrinsic size.
                if (!(icon instanceof BitmapDrawable)) {
                    //adaptive
                    bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    icon.setBounds(0, 0, c.getWidth(), c.getHeight());
                    icon.draw(c);
                } else {
                    // bitmap
                    bitmap = ((BitmapDrawable) icon).getBitmap();
                }
                IoUtilKt.recreateFile(path);
                // save data to path;
                try {
                    FileOutputStream fos = new FileOutputStream(new File(path));
                    // Quality 100 is passed, but PNG output is lossless and ignores the quality
                    // value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // A path is added only after its file has been written. A failed write is
                    // logged, and that item is left out of the result.
                    result.add(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(Intent.EXTRA_RETURN_RESULT, result);
        activity.setResult(522, intent);
        activity.finish();


        dialog.dismiss();
    }
}
