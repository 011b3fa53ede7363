/*
 * Reports the number of purchases through toastMessage, formatted into the purchases_found string.
 * A null list counts as zero, so restorePurchases posting null still produces a message.
 */
package components;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

import java.util.List;

/**
 * Tells how many purchases the billing client reported, restored or new.
 */
public final class BillingPurchaseObserver implements Observer<List<Purchase>> {
    public final BillingActivity activity;

    public BillingPurchaseObserver(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Purchase> purchases) {
        int count = purchases == null ? 0 : purchases.size();
        activity.viewModel.toastMessage.setValue(activity.getString(R.string.purchases_found, count));
    }
}
