/*
 * Click listener that finishes the activity given at construction, whatever view was tapped.
 */
package app.action;

import android.view.View;

import android.app.Activity;

public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity fileChooserActivity) {
        this.activity = fileChooserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
