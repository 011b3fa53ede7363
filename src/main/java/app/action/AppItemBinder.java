/*
 * Binds one app row in the app chooser list. It hands the NavItem to the generated row binding and
 * ticks the checkbox when the item's title is a key in the view model's selectedApps map. It then
 * shows the icon and installs an AppToggleClickListener that flips that selection.
 */
package app.action;

import androidx.databinding.ViewDataBinding;

import app.filebrowser.AppListViewModel;

import app.binding.CheckableItemBinding;
import app.binding.CheckableItemRowBinding;
import app.model.NavItem;
import app.ui.ItemBinder;

public final class AppItemBinder implements ItemBinder {
    public final AppListViewModel activity;

    public AppItemBinder(AppListViewModel appsChooserActivity) {
        this.activity = appsChooserActivity;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        AppListViewModel activity = this.activity;
        CheckableItemBinding binding = (CheckableItemBinding) viewDataBinding;
        NavItem item = (NavItem) obj;
        CheckableItemRowBinding rowBinding = (CheckableItemRowBinding) binding;
        rowBinding.mItem = item;
        synchronized (rowBinding) {
            // The dirty bit is set under the binding's own lock, then notifyPropertyChanged and
            // requestRebind follow, so the row redraws with the new item.
            rowBinding.mDirtyFlags |= 1L;
        }
        rowBinding.notifyPropertyChanged(1);
        rowBinding.requestRebind();
        // Selection is keyed by title, so two apps with the same title share one checked state.
        boolean checked = activity.selectedApps.containsKey(item.title);
        binding.checkBox.setChecked(checked);
        binding.icon.setImageDrawable(item.icon);
        // The listener captures this checked value, which stays current only until the row is
        // bound again.
        binding.getRoot().setOnClickListener(new AppToggleClickListener(activity, checked, item));
    }
}
