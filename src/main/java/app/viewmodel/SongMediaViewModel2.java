package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import app.data.ListenLaterStore;
import app.data.UserRepository;
import app.screen.BaseBottomSheetFragment;

import utils.Utils;

/**
 * Holds one song's info, its enabled flag and helpers for a bottom sheet. loading starts false.
 */
public class SongMediaViewModel2 extends g0.p.a0_2 {
    public BaseBottomSheetFragment navigator;
    public boolean enabled;
    public SongMediaInfo info;
    public Utils utils;
    public g0.p.q_2<Boolean> loading = new g0.p.q_2<>(false);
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
        
        // With null info the flag stays false. Otherwise it takes the listen-later state for that
        // song's id.
        if(info != null) {
        	loading.l(mediaLookup.isListenLater(info.getId()));
	    }
    }
}
