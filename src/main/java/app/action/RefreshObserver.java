/*
 * LiveData observer for the file chooser that redraws the whole list through notifyDataSetChanged
 * whenever it receives true; a false value leaves the list as is.
 */
package app.action;

import androidx.lifecycle.Observer;
import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

public final class RefreshObserver implements Observer {
    public final FileChooserActivity activity;

    public RefreshObserver(FileChooserActivity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FileChooserActivity activity = this.activity;
        if ((Boolean) obj) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
