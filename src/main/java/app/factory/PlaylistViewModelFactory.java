/*
 * Creates VideoMediaViewModel instances for ViewModelProvider from a song id and nine services
 * that PlaylistViewModelFactoryProvider places in its public fields.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.VideoMediaViewModel;

import app.media.AppComponent;
import app.media.AppPreferences;
import app.media.VideoDownloadManager;

import app.data.FollowingArtistLocalSource;
import app.data.FavoriteVideoLocalSource;
import app.data.VideoInfoStore;
import app.data.VideoLocalSource;
import app.data.WatchLaterLocalSource;

import utils.Utils;

public class PlaylistViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Primitive long, so it is 0 unless the provider assigns it.
     */
    public long songId;
    public VideoLocalSource volume;
    public FavoriteVideoLocalSource playbackMode;
    public WatchLaterLocalSource controls;
    public VideoDownloadManager sessionState;
    public Utils utils;
    public VideoInfoStore equalizer;
    public AppComponent repository;
    public AppPreferences listener;
    public FollowingArtistLocalSource sleepTimer;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(VideoMediaViewModel.class)) {
            // Arguments go in constructor order: repository, sessionState, controls, listener,
            // volume, playbackMode, sleepTimer, utils, equalizer, then songId last; any other
            // requested class throws below.
            return (T) new VideoMediaViewModel(repository,sessionState, controls, listener, volume,playbackMode, sleepTimer, utils, equalizer, songId);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }

}
