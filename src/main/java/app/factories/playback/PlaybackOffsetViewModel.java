/*
 * Factory that builds VideoPlaylistViewModel from a long offset, a UserPlaylistRepository and
 * Utils, all placed in public fields by PlaybackOffsetViewModelFactoryProvider.
 */
package app.factories.playback;

import app.viewmodel.VideoPlaylistViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import utils.Utils;

import app.data.UserPlaylistRepository;

public class PlaybackOffsetViewModel implements ViewModelProvider.Factory {
    public UserPlaylistRepository session;
    public Utils utils;
    /**
     * This field is primitive, so it stays 0 rather than null if never assigned.
     */
    public long offset;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(VideoPlaylistViewModel.class)) {
            // The constructor takes offset, session and utils in that order, which differs from
            // the field order.
            return (T) new VideoPlaylistViewModel(offset, session, utils);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
