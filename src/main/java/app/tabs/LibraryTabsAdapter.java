/*
 * Builds three library fragments up front, returns them by position for a FragmentPagerAdapter,
 * and maps positions 0 to 2 to titles read from string resources.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.AlbumScreen;
import app.screen.HomeScreen;
import app.screen.SearchScreen;

public class LibraryTabsAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    public LibraryTabsAdapter(FragmentManager fm) {

        super(fm);
        fragments = new ArrayList<>();
        fragments.add(SearchScreen.newInstance());
        fragments.add(AlbumScreen.newInstance());
        fragments.add(HomeScreen.newInstance());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        String title;

        // Each case index lines up with the add order in the constructor; for example, position 2
        // is the HomeScreen fragment and gets the albums string.
        switch (position) {

            case 0:
                title = App.instance.getStringOrEmpty(R.string.txt_mp3s);
                break;

            case 1:
                title = App.instance.getStringOrEmpty(R.string.videos);
                break;

            case 2:
                title = App.instance.getStringOrEmpty(R.string.albums);
                break;

            // Any other position yields an empty title.
            default:
                title = "";
        }

        return title;
    }
}
