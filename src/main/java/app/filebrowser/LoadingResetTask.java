package app.filebrowser;

/**
 * Runnable that sets the SelectionViewModel's loading flag to false when run.
 */
public final class LoadingResetTask implements Runnable {
    public final SelectionViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.loading.set(Boolean.FALSE);
    }

    public LoadingResetTask(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
