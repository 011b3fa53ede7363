/*
 * Binding for the billing screen, built over an already inflated root view. mapBindings finds the
 * views listed in sViewsWithIds and fills an array, and the private constructor casts each slot to
 * its view type. setViewModel only stores the model and notifies listeners, because ViewsBinding
 * binds no expressions.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramero.stevenzack.langenius.R;
import com.google.android.material.appbar.MaterialToolbar;

import viewmodel.BillingViewModel;

/**
 * Binds activity_billing: the toolbar, the refresh layout and the group of price buttons, found by
 * id. The view model is kept for the screen; nothing in the layout is bound to it.
 */
public class BillingBinding extends ViewsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not read here,
     * and the array size of 4 passed below must exceed the largest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.price_group, 3);
    }

    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RadioGroup priceGroup;
    public BillingViewModel mViewModel;

    public BillingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private BillingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (MaterialToolbar) bindings[1];
        refreshLayout = (SwipeRefreshLayout) bindings[2];
        priceGroup = (RadioGroup) bindings[3];
    }

    public void setViewModel(BillingViewModel viewModel) {
        mViewModel = viewModel;
        // Listeners registered for field id 4 are told of the change; since executeBindings does
        // nothing, no view is updated.
        notifyPropertyChanged(4);
    }
}
