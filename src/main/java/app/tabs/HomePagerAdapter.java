/*
 * Supplies the five home pages to a ViewPager2 owned by the given fragment. All five fragments are
 * created once in the constructor; createFragment hands back the stored instance at that position
 * rather than building a new one, and the item count is the list size.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.screen.ArtistScreen;
import app.screen.HistoryFragment;
import app.screen.MainFragment;
import app.screen.NotificationFragment;
import app.screen.ProfileScreen;

public class HomePagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public HomePagerAdapter(Fragment fragment) {

        super(fragment);
        fragments = new ArrayList<>();
        fragments.add(MainFragment.newInstance());
        fragments.add(HistoryFragment.newInstance());
        fragments.add(ArtistScreen.newInstance());
        fragments.add(ProfileScreen.newInstance());
        fragments.add(NotificationFragment.newInstance());
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
