package app.action;

import com.dramero.stevenzack.langenius.ui.activity.MainActivity;

public final class OpenUrlRunnable implements Runnable {
    public final MainActivity activity;

    public OpenUrlRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Opens the view model's address over plain HTTP by adding the scheme in front of it.
     */
    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.openUrl("http://" + activity.viewModel.keyword);
    }
}
