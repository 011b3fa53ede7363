package app.action;

import c.n.q;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class AutoRefreshObserver implements q {
    public final MainActivity activity;

    public AutoRefreshObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void b(Object obj) {
        Boolean value = (Boolean) obj;
        // Only true triggers a refresh; false is ignored and null fails unboxing.
        if (value) {
            this.activity.viewModel.refresh();
        }
    }
}
