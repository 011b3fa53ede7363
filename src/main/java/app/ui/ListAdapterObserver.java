/*
 * Copies each new list from a LiveData into the listener's items list, replacing the old contents.
 * It then tells the adapter to redraw.
 */
package app.ui;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

/** updates the adapter when live data changes */
public final class ListAdapterObserver implements Observer {
    public final SpinnerSelectionListener viewModel;
    public final ArrayAdapter adapter;

    public ListAdapterObserver(SpinnerSelectionListener viewModel, ArrayAdapter adapter) {
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        SpinnerSelectionListener listener = this.viewModel;
        ArrayAdapter adapter = this.adapter;
        List<String> it = (List<String>) obj;
        // Clearing first drops the entries of the previous list, so a null value leaves items
        // empty.
        listener.items.clear();
        if (it != null) {
            listener.items.addAll(it);
        }
        adapter.notifyDataSetChanged();
    }


}
