/*
 * Receives each list of CachedSong rows, runs it through the view model's filterByCategory with
 * the current filter, and publishes the result to songs.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.media.cache.CachedSong;

public class FilteredSongObserver implements Observer<List<CachedSong>> {
    public final ListenLaterViewModel viewModel;

    public FilteredSongObserver(ListenLaterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<CachedSong> data) {
        viewModel.songs.setValue(viewModel.filterByCategory((ArrayList<CachedSong>) data));
    }
}
