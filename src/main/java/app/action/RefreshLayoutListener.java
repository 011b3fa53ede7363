/*
 * Swipe-to-refresh handler for the file chooser: it reloads the current listing through the view
 * model and then hides the refresh spinner.
 */
package app.action;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

public final class RefreshLayoutListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FileChooserActivity activity;

    public RefreshLayoutListener(FileChooserActivity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    @Override
    public final void onRefresh() {
        FileChooserActivity activity = this.activity;
        activity.viewModel.loadFiles();
        // The spinner is cleared as soon as loadFiles returns, so it never stays on after a swipe.
        activity.binding.refreshLayout.setRefreshing(false);
    }
}
