/*
 * Stores the zero-based position of the checked button, not its id. With BillingPriceObserver's
 * ids 1 to n, checking id 3 selects index 2, the third entry of priceOptions.
 */
package components;

import android.widget.RadioGroup;

import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

/**
 * The checked price button's position becomes the selected price.
 */
public final class BillingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BillingActivity activity;

    public BillingCheckedChangeListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.viewModel.selectedIndex = group.indexOfChild(group.findViewById(checkedId));
    }
}
