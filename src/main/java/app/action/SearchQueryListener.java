package app.action;

import androidx.appcompat.widget.SearchView;

import com.dramero.stevenzack.langenius.ui.activity.AppsChooserActivity;

/**
 * Holds the chooser activity for search query callbacks and declares no methods of its own.
 */
public final class SearchQueryListener implements SearchView.OnCloseListener {
    public final AppsChooserActivity activity;

    public SearchQueryListener(AppsChooserActivity appsChooserActivity) {
        this.activity = appsChooserActivity;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
