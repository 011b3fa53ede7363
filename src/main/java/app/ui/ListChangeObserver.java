/*
 * Redraws every row of a BindingAdapter whenever its LiveData changes. The new list itself is not
 * used here, because the adapter reads items.getValue() when counting and binding rows.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * refreshes the adapter when its observed list changes
 */
public final class ListChangeObserver implements Observer {
    public final BindingAdapter adapter;

    public ListChangeObserver(BindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.adapter.notifyDataSetChanged();
    }
}
