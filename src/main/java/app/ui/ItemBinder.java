/*
 * Fills one list row's binding with its item; BindingAdapter calls it from onBindViewHolder.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

public interface ItemBinder<T, E extends ViewDataBinding> {
    void bindItem(E binding, T data, int position);
}
