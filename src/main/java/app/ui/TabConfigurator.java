/*
 * Labels each tab of a TabLayoutMediator with the title of the TabItem at the same position in the
 * controller's fragments array.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabsController controller;

    public TabConfigurator(TabsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(controller.fragments[position].title);
    }
}
