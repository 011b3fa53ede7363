/*
 * Tap handler for a file row in the main screen: it opens the entity detail for the FileItem
 * captured at construction, the same action FileLongClickListener takes on a long press.
 */
package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

import app.file.model.FileItem;

public final class MainFileClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final FileItem item;

    public MainFileClickListener(MainActivity mainActivity, FileItem fileItem) {
        this.activity = mainActivity;
        this.item = fileItem;
    }

    @Override
    public final void onClick(View view) {
		this.activity.showEntityDetail(this.item);
    }
}
