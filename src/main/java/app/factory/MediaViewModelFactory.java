/*
 * Builds SongsViewModel for a ViewModelProvider, choosing between two of its constructors by
 * whether a video list was injected. The song branch uses utils, dataSource, mediaRepository,
 * songs, downloadedSongs and userRepository; the video branch uses only utils, videos and
 * userRepository and ignores the rest. MediaViewModelFactoryProvider fills the public fields
 * before create runs.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.DownloadManager;

import app.data.SongMediaRepository;

import app.screen.BaseBottomSheetFragment;

import app.viewmodel.SongsViewModel;

import java.util.ArrayList;

import utils.Utils;

public class MediaViewModelFactory implements ViewModelProvider.Factory {

    public DownloadManager dataSource;
    public SongMediaRepository mediaRepository;
    public BaseBottomSheetFragment userRepository;
    public ArrayList<SongMediaInfo> songs;
    public ArrayList<SongMediaInfo> downloadedSongs;
    public Utils utils;
    public ArrayList<VideoMediaInfo> videos;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // True for SongsViewModel or a supertype of it; any other requested class throws.
        if (modelClass.isAssignableFrom(SongsViewModel.class)) {

            // Without an injected video list the view model works on the song lists
            if (videos == null){

                return (T) new SongsViewModel(utils, dataSource, mediaRepository, songs, downloadedSongs, userRepository);

            }else {

                // An empty but non-null videos list still takes this branch.
                return (T) new SongsViewModel(utils, videos, userRepository);
            }

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }

    }

}
