/*
 * Abstract binding that keeps a CustomViewPager and a TabLayout handed in by a subclass, with no
 * variables. Nothing here connects the two views.
 */
package app.ui.binding;

import Custom.CustomViewPager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;

    public ViewPagerTabsBinding2(Object bindingComponent, View root, int numComponent, CustomViewPager viewPager2, TabLayout tabLayout2) {
        super(bindingComponent, root, numComponent);
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout2;
    }
}
