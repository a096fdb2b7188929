/*
 * Expandable group of genre child entries under a title, passed straight to the library's
 * ExpandableGroup.
 */
package genre.ui;

import Repository.Remote.Genre.GenreMedia;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class GenreChildAdapter extends ExpandableGroup<GenreMedia.GenreChild> {

    public GenreChildAdapter(String title, List<GenreMedia.GenreChild> items) {
        super(title, items);
    }

}
