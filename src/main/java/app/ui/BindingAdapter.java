package app.ui;

import androidx.lifecycle.MutableLiveData;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** provides a convenient way to use layout files with lists */
public class BindingAdapter<T, E extends ViewDataBinding> extends RecyclerView.Adapter {

    public final int layoutId;
    public final MutableLiveData<List<T>> items;
    public final ItemBinder<T, E> binder;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);

        return new BindingViewHolder(binding.getRoot(), binding);
    }

    /**
     * Behavior when binding layout to list
     * @param layoutId    the layout view to be inflated
     * @param binder      controller for the layout
     * @param items       the list of items
     * @param lifecycleOwner owner the items are observed with
     */
    public BindingAdapter(int layoutId, ItemBinder<T, E> binder, MutableLiveData<List<T>> items, LifecycleOwner lifecycleOwner) {
        this.layoutId = layoutId;
        this.binder = binder;
        this.items = items;
        // ListChangeObserver redraws all rows for each value it receives.
        this.items.observe(lifecycleOwner, new ListChangeObserver(this));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        List<T> data = items.getValue();
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<E> bindingHolder = (BindingViewHolder<E>) holder;
        List<T> data = items.getValue();
        // With a null list the holder is not rebound and keeps its previous content.
        if (data != null) {
            binder.bindItem(bindingHolder.binding, data.get(position), position);
        }
    }
}
