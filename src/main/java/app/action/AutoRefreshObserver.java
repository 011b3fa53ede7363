/*
 * Observes a Boolean LiveData value and, each time the new value is true, asks the main activity's
 * view model to reload its entries; false values are ignored.
 */
package app.action;

import androidx.lifecycle.Observer;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class AutoRefreshObserver implements Observer {
    public final MainActivity activity;

    public AutoRefreshObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        if (value) {
            this.activity.viewModel.reloadEntries();
        }
    }
}
