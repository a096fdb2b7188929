/*
 * Abstract binding that holds the RecyclerView for artists and a VideoPlaylistViewModel variable
 * named artist; a concrete subclass must implement setArtist to assign it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoPlaylistViewModel;

public abstract class ArtistListBinding2 extends ViewDataBinding {
    public final RecyclerView artistRecycler;
    public VideoPlaylistViewModel artist;

    public ArtistListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView artistRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.artistRecycler = artistRecycler;
    }

    public abstract void setArtist(VideoPlaylistViewModel artist);
}
