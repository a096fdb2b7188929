/*
 * Holds the collaborators and media info for a song bottom sheet. On construction, when the info
 * is non-null, it asks the listen-later store whether that song's id is listed and puts the answer
 * into loading.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Song.SongMediaInfo;

import app.data.ListenLaterStore;
import app.data.UserRepository;
import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class SongMediaViewModel2 extends ViewModel {
    public BaseBottomSheetFragment navigator;
    public boolean enabled;
    public SongMediaInfo info;
    public Utils utils;
    /**
     * Holds the result of the listen-later lookup made in the constructor, not a request state.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public ListenLaterStore mediaLookup;
    public UserRepository downloader;

    public SongMediaViewModel2(Utils utils,
                               boolean enabled,
                               SongMediaInfo media,
                               ListenLaterStore mediaLookup,
                               UserRepository downloader,
                               BaseBottomSheetFragment navigator) {

        this.utils = utils;
        this.enabled = enabled;
        this.info = media;
        this.mediaLookup = mediaLookup;
        this.downloader = downloader;
        this.navigator = navigator;
        
        // When info is null the lookup is skipped and loading keeps its default of false.
        if(info != null) {
        	loading.setValue(mediaLookup.isListenLater(info.getId()));
	    }
    }
}
