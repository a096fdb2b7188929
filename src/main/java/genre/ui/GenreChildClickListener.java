/*
 * Click handler for a genre child row. When a callback is present, a click opens a GenreScreen for
 * the child's id and localized name in the main activity frame. The name variant is picked through
 * the view holder's utils.
 */
package genre.ui;

import Repository.Remote.Genre.GenreMedia;

import android.view.View;

import adapter.CategoryExpandableAdapter;

import music.radio.ava.R;

import app.screen.GenreScreen;

import app.support.FragmentNavigator;

public class GenreChildClickListener implements View.OnClickListener {

    public final GenreChildViewHolder viewHolder;
    public final CategoryExpandableAdapter.ExpandListener callback;
    public final GenreMedia.GenreChild genreChild;

    public GenreChildClickListener(GenreChildViewHolder viewHolder, CategoryExpandableAdapter.ExpandListener callback, GenreMedia.GenreChild genreChild) {
        this.viewHolder = viewHolder;
        this.callback = callback;
        this.genreChild = genreChild;
    }

    @Override
    public void onClick(View v) {
        // The callback only decides whether a click navigates; with a null callback the row
        // ignores clicks.
        if (callback != null) {
            long id = genreChild.getId();
            // The English or Farsi name is chosen the same way as in the rest of the list, through
            // pickLocalizedString.
            String name = viewHolder.utils.pickLocalizedString(genreChild.getName(), genreChild.getNameFa());
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, GenreScreen.newGenreInstance(id, name));
        }
    }
}
