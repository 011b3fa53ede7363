/*
 * PushCallback that takes a dialog result, stores its token in the shared SettingsStore and posts
 * the signed-in string to longPressEvent. Both updates use postValue, so onResult can run off the
 * main thread.
 */
package app.filebrowser;

import app.push.PushCallback;
import app.settings.SettingsStore;
import app.ui.model.DialogResult;

import com.dramero.stevenzack.langenius.R;

import java.util.Objects;

public final class DialogResultHandler implements PushCallback {
    public final SelectionViewModel viewModel;

    @Override
    public final void onResult(Object obj) {
        SelectionViewModel selectionViewModel = this.viewModel;
        // Any other result type fails here with ClassCastException before anything is stored.
        DialogResult dialogResult = (DialogResult) obj;
        Objects.requireNonNull(selectionViewModel);
        SettingsStore.getInstance(selectionViewModel.getApplication()).token.postValue(dialogResult.token);
        selectionViewModel.longPressEvent.postValue(selectionViewModel.getApplication().getString(R.string.signed_in));
    }

    public DialogResultHandler(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
