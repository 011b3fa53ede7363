/*
 * Long-press handler for a file row in the main screen: it opens the entity detail for the
 * captured FileItem and returns true, which consumes the press so no regular click follows it.
 */
package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.file.model.FileItem;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public final FileItem item;

    public FileLongClickListener(MainActivity mainActivity, FileItem fileItem) {
        this.activity = mainActivity;
        this.item = fileItem;
    }

    @Override
    public final boolean onLongClick(View view) {
		this.activity.showEntityDetail(this.item);
        return true;
    }
}
