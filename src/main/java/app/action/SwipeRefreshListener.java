/*
 * Handles pull-to-refresh by asking the view model to reload entries, then hiding the refresh
 * spinner as soon as that call returns.
 */
package app.action;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public SwipeRefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.viewModel.reloadEntries();
        this.activity.binding.refreshLayout.setRefreshing(false);
    }
}
