/*
 * Abstract base for a tabbed main screen. It keeps the tab layout, toolbar and view pager for
 * callers and leaves setViewModel() to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.filebrowser.PreferencesViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The app bar layout is accepted but not stored; only the other three views are kept.
     */
    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout, TabLayout tabLayout
        , MaterialToolbar toolbar, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * This is the only abstract member, so every concrete subclass must supply it, even as an
     * empty method.
     */
    public abstract void setViewModel(PreferencesViewModel viewModel);

}
