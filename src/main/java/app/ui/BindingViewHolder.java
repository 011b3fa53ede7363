/*
 * Keeps the data binding inflated in BindingAdapter.onCreateViewHolder, so onBindViewHolder can
 * fill recycled rows without inflating them again.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<E extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final E binding;

    public BindingViewHolder(@NonNull View itemView, E binding) {
        super(itemView);
        this.binding = binding;
    }
}
