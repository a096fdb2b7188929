package app.ui;

import Repository.Remote.Genre.GenreMedia;

import java.util.ArrayList;

import adapter.CategoryExpandableAdapter;
import genre.ui.GenreChildAdapter;

/**
 * Shows the genres as expandable groups: each group carries its genre as JSON in the title (read
 * back with GenreMedia.fromJson) and the genre's children as its rows. A null list is ignored.
 */
public class GenreListObserver implements androidx.lifecycle.Observer {
    public final GridScreenView owner;

    public GenreListObserver(GridScreenView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<GenreMedia> genres = (ArrayList<GenreMedia>) o;
        if (genres != null) {
            ArrayList<GenreChildAdapter> groups = new ArrayList<>();
            for (GenreMedia genre : genres) {
                groups.add(new GenreChildAdapter(GenreMedia.toJson(genre), genre.getChilds()));
            }
            owner.adapter = new CategoryExpandableAdapter(groups, owner.viewModel);
            owner.binding.itemList.setAdapter(owner.adapter);
        }
    }
}
