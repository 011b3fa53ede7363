/*
 * Runnable that sets the SelectionViewModel's checked flag to false when run.
 */
package app.filebrowser;

public final class CheckedResetTask implements Runnable {
    public final SelectionViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.checked.set(Boolean.FALSE);
    }

    public CheckedResetTask(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
