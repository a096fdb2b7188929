/*
 * Factory that builds UserSongsPlaylistViewModel from a long duration, a MusicPlayer held in
 * settings, a UserPlaylistRepository and Utils, all set by PlaybackTimerViewModelFactoryProvider.
 */
package app.factories.playback;

import app.viewmodel.UserSongsPlaylistViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.MusicPlayer;

import utils.Utils;

import app.data.UserPlaylistRepository;

public class PlaybackTimerViewModel implements ViewModelProvider.Factory {
    public UserPlaylistRepository session;
    public MusicPlayer settings;
    public Utils utils;
    public long duration;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(UserSongsPlaylistViewModel.class)) {
            // The arguments go in the order duration, settings, session, utils, which differs from
            // the order in which the fields are declared.
            return (T) new UserSongsPlaylistViewModel(this.duration, this.settings,this.session, this.utils);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
