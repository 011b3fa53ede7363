package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** View logic Controller */
public class TabsController {
    public final ViewPager2 viewPager;
    /**
     * Shared by the pager adapter and the tab titles, so index i is both page i and tab i.
     */
    public final TabItem[] fragments;

    /**
     * Constructor on an tab page
     * @param activity   the page
     * @param viewPager    the view pager to control
     * @param fragments    the fragments to page
     */
    public TabsController(AppCompatActivity activity, ViewPager2 viewPager, TabItem... fragments) {
        this.viewPager = viewPager;
        this.fragments = fragments;
        // Pages the system restored after a recreate (tagged "f" + position by the adapter) get
        // their item back before their views are created.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof TabFragment) ((TabFragment) restored).item = fragments[i];
        }
        viewPager.setAdapter(new TabPagerAdapter(fragments, activity.getSupportFragmentManager(), activity.getLifecycle()));
    }

    /** 把 tabLayout 和  viewPager2 绑定起来 */
    public void attachTabLayout(TabLayout tabLayout) {
        ViewPager2 viewPager = this.viewPager;
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this)).attach();
    }

    /**
     * Page fragment that inflates its TabItem's layout. item must be set before the view is
     * created, by the adapter or, for a restored page, by the controller.
     */
    public static class TabFragment extends Fragment {
        public TabItem item;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TabItem it = item;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, it.layoutId, container, false);
            // The binder gets the inflated binding before the root view is returned.
            it.binder.bind(binding);
            return binding.getRoot();
        }
    }

    /**
     * Describes one page: layout to inflate, tab title, and the binder that wires its views.
     */
    public static class TabItem<T extends ViewDataBinding> {
        public final int layoutId;
        public final String title;
        public final TabBinder<T> binder;

        /**
         * Constructor on Tab Item
         *
         * @param layoutId the id of page
         * @param title    the title of page
         * @param binder   the bind of view and data
         */
        public TabItem(int layoutId, String title, TabBinder<T> binder) {
            this.layoutId = layoutId;
            this.title = title;
            this.binder = binder;
        }
    }

    /**
     * Creates a new fragment per position. The page count equals the length of the fragments
     * array.
     */
    public static class TabPagerAdapter extends FragmentStateAdapter {
        public final TabItem[] fragments;


        public TabPagerAdapter(TabItem[] fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @Override
        public int getItemCount() {
            return fragments.length;
        }

        @Override
        public Fragment createFragment(int position) {
            TabFragment fragment = new TabFragment();
            fragment.item = fragments[position];
            return fragment;
        }
    }


    /**
     * Wires the views of one page's inflated binding.
     */
    public interface TabBinder<T extends ViewDataBinding> {
        void bind(T binding);

    }
}
