package app.action;

import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

public final class RefreshObserver implements c.n.q {
    public final FileChooserActivity activity;

    public RefreshObserver(FileChooserActivity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    /**
     * Redraws the entire list only when the observed flag is true. A false value does nothing.
     */
    @Override
    public final void b(Object obj) {
        FileChooserActivity activity = this.activity;
        if ((Boolean) obj) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
