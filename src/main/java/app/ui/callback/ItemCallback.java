/*
 * ApiClient.call reports each failure through it, wrapping the message text in a ListItem.
 */
package app.ui.callback;

import app.ui.model.ListItem;

/**
 * Receives one item, such as the message of a failed request.
 */
public interface ItemCallback {
    void onItem(ListItem item);
}
