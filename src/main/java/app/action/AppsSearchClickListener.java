package app.action;

import android.view.View;

import com.dramero.stevenzack.langenius.ui.activity.AppsChooserActivity;

public final class AppsSearchClickListener implements View.OnClickListener {
    public final AppsChooserActivity activity;

    public AppsSearchClickListener(AppsChooserActivity appsChooserActivity) {
        this.activity = appsChooserActivity;
    }

    /**
     * Expands the search view and clears any earlier query without submitting it. Then it moves
     * focus into the view.
     */
    @Override
    public final void onClick(View view) {
        AppsChooserActivity activity = this.activity;
        activity.binding.searchView.setIconified(false);
        activity.binding.searchView.setQuery("", false);
        activity.binding.searchView.requestFocus();
    }
}
