/*
 * Abstract binding base for a layout with a TabLayout and a CustomViewPager; the constructor
 * stores both as public final fields.
 */
package app.ui.binding;

import Custom.CustomViewPager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final CustomViewPager viewPager;

    /**
     * The view pager argument comes before the tab layout, the reverse of the field order.
     */
    public ViewPagerTabsBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CustomViewPager viewPager
            , final TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
