/*
 * Abstract binding for a playlist list holding one RecyclerView under two names and a
 * SongListViewModel3 variable named playlist, which a concrete subclass assigns through
 * setPlaylist.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel3;

public abstract class PlaylistListBinding2 extends ViewDataBinding {
    public final RecyclerView playlistRecycler;
    public SongListViewModel3 playlist;

    // The same list under the name the scroll listener reads.
    public final RecyclerView recyclerView;

    public PlaylistListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView playlistRecycler) {
        super(bindingComponent, root, localFieldCount);
        // Both fields point to the same RecyclerView object, so anything done through either name
        // reaches the one view.
        this.recyclerView = playlistRecycler;
        this.playlistRecycler = playlistRecycler;
    }

    public abstract void setPlaylist(SongListViewModel3 playlist);
}
