/*
 * Holds the views of the albums search result layout: a list and a see-all text, each reachable
 * under two field names that point to the same view. The static inflate builds the binding from
 * the albums_search_result layout through the default binding component, and the subclass
 * constructor supplies the two views.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class AlbumsSearchResultBinding extends ViewDataBinding {
    public final RecyclerView albumsList;
    public final CustomTextView seeAllText;
    /** The same views as albumsList and seeAllText, under the names the search result observer reads. */
    public final RecyclerView recyclerView;
    public final CustomTextView btnMore;

    /**
     * inflateInternal gets the default component from DataBindingUtil, so callers need no
     * component of their own.
     */
    public static AlbumsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AlbumsSearchResultBinding) inflateInternal(inflater, R.layout.albums_search_result, null, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public AlbumsSearchResultBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView albums,
                                      CustomTextView seeAll) {
        super(bindingComponent, view, localFieldCount);
        this.albumsList = albums;
        this.seeAllText = seeAll;
        // recyclerView copies albumsList after it is assigned, so both names always hold the same
        // list.
        this.recyclerView = this.albumsList;
        this.btnMore = seeAll;
    }
}
