/*
 * Rebuilds the radio group from scratch whenever the price list changes, adding one button per
 * option labelled with the title, a space and the price.
 */
package components;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

import java.util.List;

import viewmodel.BillingViewModel;

/**
 * Shows each price from the server as a button of the group, in the server's order.
 */
public final class BillingPriceObserver implements Observer<List<BillingViewModel.PriceOption>> {
    public final RadioGroup group;
    public final BillingActivity activity;

    public BillingPriceObserver(RadioGroup group, BillingActivity activity) {
        this.group = group;
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BillingViewModel.PriceOption> options) {
        group.removeAllViews();
        for (BillingViewModel.PriceOption option : options) {
            RadioButton button = new RadioButton(activity);
            // Ids run from 1 to n in list order; for example, three prices get ids 1, 2 and 3.
            // removeAllViews above makes them restart, and BillingCheckedChangeListener maps the
            // checked id back to a position.
            button.setId(group.getChildCount() + 1);
            button.setText(option.title + " " + option.price);
            group.addView(button);
        }
    }
}
