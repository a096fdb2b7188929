/*
 * Pager adapter for one genre id: it builds a playlist detail fragment and a playlist edit
 * fragment for that id up front, returns them by position, and labels the two tabs from string
 * resources.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.UserPlaylistDetailFragment;
import app.screen.UserPlaylistEditFragment;

public class GenreTabsAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    public GenreTabsAdapter(FragmentManager fm, long genreId) {

        super(fm);

        fragments = new ArrayList<>();
        fragments.add(UserPlaylistDetailFragment.newUserPlaylistInstance(genreId));
        fragments.add(UserPlaylistEditFragment.newUserPlaylistInstance(genreId));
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

        switch (position) {

            case 0:
                // Titles for positions 0 and 1 come from string resources via getStringOrEmpty,
                // and their order must match the order in which fragments are added.
                title = App.instance.getStringOrEmpty(R.string.txt_mp3s);
                break;

            case 1:
                title = App.instance.getStringOrEmpty(R.string.videos);
                break;

            // Positions past the two labeled tabs get an empty title rather than null.
            default:
                title = "";
                break;
        }

        return title;
    }
}
