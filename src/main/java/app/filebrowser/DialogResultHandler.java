package app.filebrowser;

import app.ui.callback.PushCallback;
import app.ui.model.DialogResult;

import java.util.Objects;

public final class DialogResultHandler implements PushCallback {
    public final SelectionViewModel viewModel;

    @Override
    public final void a(Object obj) {
        SelectionViewModel selectionViewModel = this.viewModel;
        DialogResult dialogResult = (DialogResult) obj;
        // Throws NullPointerException when the handler was built with a null view model.
        Objects.requireNonNull(selectionViewModel);
    }

    public DialogResultHandler(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
