/*
 * Holds the fifteen values that SongPlayerViewModel's constructor needs and passes them in one
 * call when ViewModelProvider asks for that class. NowPlayingViewModelFactoryProvider fills every
 * field, including the song id, song list, host fragment and screen action, before the factory is
 * handed out.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SongPlayerViewModel;

import enums.SongScreenAction;

import androidx.fragment.app.Fragment;

import app.media.AppPreferences;
import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.PlaybackQueue;

import app.data.FavoriteSongLocalSource;
import app.data.FollowingArtistLocalSource;
import app.data.ListenLaterStore;
import app.data.SongMediaRepository;
import app.data.UserRepository;

import java.util.ArrayList;

import utils.Utils;

public class NowPlayingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Primitive long, so an unset factory passes 0 as the song id.
     */
    public long songId;
    public DownloadManager queue;
    public ListenLaterStore favorites;
    public AppPreferences listener;
    public PlaybackQueue progress;
    public MusicPlayer scrollState;
    public Utils utils;
    public SongMediaRepository playlist;
    public AppComponent repository;
    public UserRepository lyrics;
    public FavoriteSongLocalSource controls;
    public FollowingArtistLocalSource sleepTimer;
    public ArrayList<SongMediaInfo> songs;
    public Fragment fragment;
    public SongScreenAction action;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SongPlayerViewModel.class)) {
            // Arguments follow the constructor's order, which differs from the field order; the
            // last four are the song id, fragment, action and song list.
            return (T) new SongPlayerViewModel(repository, lyrics, playlist, controls, listener, progress, scrollState, utils, sleepTimer, favorites,queue,songId,fragment,action,songs);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
