/*
 * Builds the play order from a song list, with the contents in a static list shared by every
 * instance. setQueue puts MusicPlayer.currentSong first, then adds the other songs, skipping any
 * with the same id. It then shuffles everything when MusicPlayer.listMode is true. currentIndex
 * locates the current song by id, and snapshot hands out a copy.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import app.data.SongMediaRepository;

import java.util.ArrayList;
import java.util.Collections;

public class PlaybackQueue {

    public static ArrayList<SongMediaInfo> songs  = new ArrayList<> ();

    public PlaybackQueue(SongMediaRepository api) {
    }

    public void setQueue (ArrayList<SongMediaInfo> songs  ){
        // A null or empty input leaves the existing queue untouched.
        if ( songs  == null || songs.size()==0 )return;
        this.songs.clear ();
        if (( MusicPlayer.currentSong ) != null )
            this.songs.add( MusicPlayer.currentSong );
        // For example, with current song B and input [A, B, C] the queue becomes [B, A, C].
        for (SongMediaInfo model: songs ) {
            if ( MusicPlayer.currentSong != null )
                if ( model.getId().equals( MusicPlayer.currentSong.getId()))
                    continue;
            this.songs.add(model) ;
        }
        shuffleIfNeeded( MusicPlayer.listMode);
    }

    public int indexOfCurrent() {
        // This gives the same result as currentIndex.
        return currentIndex();
    }

    /**
     * Returns -1 when there is no current song or its id is not in the queue.
     */
    public int currentIndex (){
        int result = - 1;
        if ((MusicPlayer.currentSong) != null ){
            for (int i = 0; i < songs.size (); i++)
                if (( MusicPlayer.currentSong.getId()).equals(songs.get(i).getId()))
                    return i;
        }
        return result;
    }

    public ArrayList<SongMediaInfo> snapshot (){
        // Callers get a copy, so changing it does not reorder the shared queue.
        return new ArrayList<> (songs);
    }

    public void shuffleIfNeeded (boolean shuffle){
        // The shuffle includes the current song, so it may no longer be at index 0 afterwards.
        if ( shuffle )Collections.shuffle(songs);
    }

}
