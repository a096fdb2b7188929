/*
 * Forwards each SongMedia list unchanged into the view model's songs; in ListenLaterViewModel this
 * carries the filtered lists written to allSongs.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class SongListObserver implements Observer<List<SongMedia>> {
    public final ListenLaterViewModel viewModel;

    public SongListObserver(ListenLaterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<SongMedia> data) {
        viewModel.songs.setValue((ArrayList<SongMedia>) data);
    }
}
