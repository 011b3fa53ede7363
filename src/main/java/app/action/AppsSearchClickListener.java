/*
 * On tap, expands the held SearchView, clears its query without submitting it, and gives it focus,
 * so typing starts a fresh search.
 */
package app.action;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class AppsSearchClickListener implements View.OnClickListener {
    public final SearchView activity;

    public AppsSearchClickListener(SearchView appsChooserActivity) {
        this.activity = appsChooserActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchView activity = this.activity;
        activity.setIconified(false);
        activity.setQuery("", false);
        activity.requestFocus();
    }
}
