/*
 * Supplies four pager fragments, each created once in the constructor with a true flag and kept in
 * a list. The count is the list size and each position returns the stored instance, so the tab
 * order is the order in which they are added.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.screen.PagerAwareFragment;
import app.screen.PagerFragment;
import app.screen.PagerListFragment;
import app.screen.ShowInPagerScreen;

public class BrowseTabsAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    public BrowseTabsAdapter(FragmentManager fm) {

        super(fm);
        fragments = new ArrayList<>();
        fragments.add(PagerListFragment.newPagerInstance(true));
        fragments.add(PagerAwareFragment.newInstance(true));
        fragments.add(PagerFragment.newPagerInstance(true));
        fragments.add(ShowInPagerScreen.newInstanceInPager(true));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
