/*
 * Reacts only to true: false or null leaves the info message unchanged. True sets it to the
 * account_required string, which then reaches whatever observes infoMessage.
 */
package common;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

/**
 * Asks the user to sign in with an account that has an e-mail before subscribing.
 */
public final class AccountRequiredObserver implements Observer<Boolean> {
    public final BillingActivity activity;

    public AccountRequiredObserver(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean required) {
        if (Boolean.TRUE.equals(required)) activity.viewModel.infoMessage.setValue(activity.getString(R.string.account_required));
    }
}
