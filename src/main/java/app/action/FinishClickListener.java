package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.FileChooserActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FileChooserActivity activity;

    public FinishClickListener(FileChooserActivity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    /**
     * Closes the chooser without setting a result, so the caller receives a cancelled result.
     */
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
