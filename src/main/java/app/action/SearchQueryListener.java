/*
 * SearchView close listener that returns false, which leaves the SearchView to run its default
 * close behavior of clearing the query and collapsing.
 */
package app.action;

import androidx.appcompat.widget.SearchView;

import android.app.Activity;

public final class SearchQueryListener implements SearchView.OnCloseListener {
    public final Activity activity;

    public SearchQueryListener(Activity appsChooserActivity) {
        this.activity = appsChooserActivity;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
