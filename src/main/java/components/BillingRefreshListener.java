/*
 * Starts both loads and hides the spinner at once. loadPrices only enqueues the requests, so the
 * spinner doesn't wait for their answers.
 */
package components;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

/**
 * Pull to refresh reads the account and the prices again.
 */
public final class BillingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BillingActivity activity;

    public BillingRefreshListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.loadPrices();
        activity.binding.refreshLayout.setRefreshing(false);
    }
}
