/*
 * Item callback that posts the tapped item's text to the SelectionViewModel's openEvent.
 */
package app.filebrowser;

import app.ui.callback.ItemCallback;
import app.ui.model.ListItem;

public final class ItemClickHandler implements ItemCallback {
    public final SelectionViewModel viewModel;

    @Override
    public final void onItem(ListItem listItem) {
        this.viewModel.openEvent.postValue(listItem.getText());
    }

    public ItemClickHandler(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
