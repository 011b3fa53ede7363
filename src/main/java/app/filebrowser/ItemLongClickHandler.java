package app.filebrowser;

import app.ui.callback.ItemCallback;
import app.ui.model.ListItem;

/**
 * Item callback that posts the item's text to the SelectionViewModel's openEvent, the same effect
 * that ItemClickHandler has.
 */
public final class ItemLongClickHandler implements ItemCallback {
    public final SelectionViewModel viewModel;

    @Override
    public final void onItem(ListItem listItem) {
        this.viewModel.openEvent.postValue(listItem.getText());
    }

    public ItemLongClickHandler(SelectionViewModel selectionViewModel) {
        this.viewModel = selectionViewModel;
    }
}
