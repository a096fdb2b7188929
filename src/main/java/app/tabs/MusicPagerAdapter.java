/*
 * Supplies three artist pages for one artist id to a ViewPager2 hosted by the given fragment. Each
 * fragment is built for that id in the constructor, and createFragment returns the stored instance
 * at the position, so the page order is the add order.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.screen.ArtistDetailFragment;
import app.screen.ArtistFragment;
import app.screen.ArtistListFragment;

public class MusicPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public MusicPagerAdapter(Fragment fragment, long artistId) {

        super(fragment);
        fragments = new ArrayList<>();
        fragments.add(ArtistDetailFragment.newArtistInstance(artistId));
        fragments.add(ArtistFragment.newArtistInstance(artistId));
        fragments.add(ArtistListFragment.newArtistInstance(artistId));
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
