/*
 * Downloads playlists one song at a time and saves each finished playlist to the local database.
 * Three lists keyed by playlist id share the work. playlists holds the playlists added and not yet
 * finished, playlistSongs holds each playlist's songs still to fetch, and downloadQueues collects
 * the songs already fetched. addPlaylist registers a playlist, downloads its cover image and
 * requests its first song through loadCover. onEvent turns each DownloadEvent into progress
 * events, moves finished songs from the remaining list to the done list, and then either requests
 * the next song or stores the playlist and starts the next one.
 */
package app.media;

import Repository.Remote.Playlist.SinglePlaylist;
import Repository.Remote.Song.SongMediaInfo;

import app.data.PlaylistMediaLoader;
import app.db.dao.media.PlaylistMediaDao;
import app.db.dao.media.PlaylistMediaDaoImpl;
import app.media.cache.PlaylistMedia;

import enums.DownloadStatus;

import events.DownloadEvent;
import events.PlaylistDownloadEvent;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.util.ArrayList;

import models.PlaylistEntry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class PlaylistDownloadManager {

    /**
     * Cover images are saved here as the playlist name plus .jpeg, and the finished playlist's
     * stored cover points at that file.
     */
    public final File imagesDir = new File (Utils.getDownloadDir (),".PlaylistImages");
    public ArrayList<SinglePlaylist.Data> playlists  = new ArrayList<> ();
    public ArrayList<PlaylistEntry> playlistSongs =new ArrayList<> ();
    public ArrayList<PlaylistEntry> downloadQueues =new ArrayList<> ();
    public PlaylistMediaLoader api  ;
    public DownloadManager playlistRepo ;
    public Utils utils;

    public PlaylistDownloadManager(PlaylistMediaLoader api,DownloadManager playlistRepo, Utils util) {
            this.api = api;
            this. playlistRepo =playlistRepo;
            this.utils = util ;
            // Registration lets the @Subscribe onEvent method below receive DownloadEvents.
            utils.registerBus(this);
    }

    public boolean containsPlaylist (String id){
        for (SinglePlaylist.Data model: playlists ) {
            if ( model.getId().equals(id))
                return true;
        }
        return false;
    }

    /**
     * Entries are appended even when the id is already tracked. Adding one playlist twice
     * therefore leaves duplicate entries, and the id lookups elsewhere act on the first match.
     */
    public final void addPlaylist (SinglePlaylist.Data PlS){
        playlistSongs.add(new PlaylistEntry (PlS.getId(),PlS.getTracks()));
        downloadQueues.add(new PlaylistEntry (PlS.getId(),null));
        // A queued playlist is already listed, so it is not listed twice when it starts.
        if (!containsPlaylist(PlS.getId()))
            playlists.add(PlS);
        DownloadRequest downloader = PRDownloader.download(PlS.getCoverLarge(),
                imagesDir.getAbsolutePath(), PlS.getName()+".jpeg").build();
        downloader.setOnProgressListener(new ListenerStub (this));
        downloader.start(new PlaylistListenerStub (this));
        loadCover (PlS.getId());

    }

    /**
     * The break right after remove matters, because continuing the for-each after a structural
     * change would throw ConcurrentModificationException.
     */
    public final void  removePlaylist (String id){
        for (SinglePlaylist.Data model: playlists ) {
            if ( model.getId().equals(id)) {
                playlists.remove(model);
                break;
            }
        }

    }
    /**
     * Counts the songs still to fetch for the id rather than the playlist total, and returns 0
     * when the id has no entry.
     */
    public final int songCount (String id){
        for (int i = 0; i < playlistSongs.size (); i++) {
            if ( playlistSongs.get(i).id.equals(id))
                return playlistSongs.get(i).getSongs().size();
        }
        return 0 ;
    }

    public final void removeFromDownloads  (String id){
        for (int i = 0; i < downloadQueues.size (); i++) {
            if ( downloadQueues.get(i).id.equals(id)) {
                downloadQueues.remove(i);
                break;
            }
        }

    }
    /**
     * This is called after a finished playlist is removed, so playlists.get(0) is then the
     * earliest one still listed.
     */
    public final void loadNextPlaylist (){
        if ( playlists.size()>0){
            // The first playlist may be the one already downloading.
            if ( !isTracked(playlists.get(0).getId()))
                addPlaylist(playlists.get(0));
        }
    }

    private boolean isTracked (String id){
        for (PlaylistEntry entry: playlistSongs) {
            if ( entry.id.equals(id))
                return true;
        }
        return false;
    }
    /**
     * Hands the first remaining song of the id's entry, together with the id, to
     * playlistRepo.download. Finished songs are removed from that list in onEvent, so index 0 is
     * the next one to fetch.
     */
    public final void loadCover(final String id) {

            if (playlistSongs == null || playlistSongs.size() == 0) return;
            SongMediaInfo firstSong = null;
            for (int i = 0; i < playlistSongs.size(); i++) {
                if (playlistSongs.get(i).id.equals(id)) {
                    firstSong = playlistSongs.get(i).getSongs().get(0);
                    break;
                }
            }
            // No request is made when the id has no entry.
            if (firstSong == null) return;
        playlistRepo.download(firstSong,id);
    }

    public final void  removeFromPlaylistSongs  (String id){


        for (int i = 0; i < playlistSongs.size (); i++) {
            if ( playlistSongs.get(i).id.equals(id)) {
                playlistSongs.remove(i);
                break;
            }
        }
    }

    /**
     * BACKGROUND delivery keeps this handler off the main thread, which the database insert below
     * requires through assertNotMainThread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent (final DownloadEvent event) {
        if ( event == null )return;
        boolean islist = false;
        String currentDownloadPlaylist = event.playlistId;
        // The first attempt matches the event's own playlistId against the listed playlists.
        for (SinglePlaylist.Data model: playlists){
            if ( model.getId().equals(currentDownloadPlaylist)){
                islist = true ;
                break;
            }
        }
        // Otherwise the handler looks for the playlist whose remaining songs contain the event's
        // song id, and an event matching neither is ignored.
        if ( !islist ){
            SongMediaInfo firstSong = event.song;
            String id = firstSong.getId();
            for (int i = 0; i < playlistSongs.size (); i++) {
                islist = false ;
                for (SongMediaInfo attachData:playlistSongs.get(i).getSongs()
                ) {
                    if ( attachData.getId().equals(id)) {
                        // The song's playlist is the one its progress and completion count for.
                        currentDownloadPlaylist = playlistSongs.get(i).id;
                        islist = true ;
                        break;
                    }
                }
                if ( islist )
                    break;
            }
            if ( !islist ){
                return;
            }
        }

        // Only status ordinals 1, 0 and 3 are handled, and any other status leaves all state
        // unchanged.
        switch (event.status.ordinal() ){
            case 1 :
                int playlistProgress = 0;
                // For example, 2 songs done, 3 still listed (the current one included, since it
                // leaves the list only when finished) and progress 50 give (200 + 50) * 100 / (5 *
                // 100) = 50. A zero total throws ArithmeticException, and the catch keeps the
                // value at 0.
                try {
                    int downloadedCount = 0;
                    for (int i = 0; i < downloadQueues.size (); i++) {
                        if ( downloadQueues.get(i).id.equals(currentDownloadPlaylist)) {
                            if ( downloadQueues.get(i).getSongs() != null )
                                downloadedCount = downloadQueues.get(i).getSongs().size();
                            break;
                        }
                    }
                    // overall playlist percent: finished songs plus the current song's percent
                    playlistProgress = (downloadedCount * 100 + event.progress) * 100 / ((downloadedCount + songCount(currentDownloadPlaylist)) * 100);
                } catch (Exception e) {
                }
                // The event carries both the song's own progress and the playlist-wide percentage.
                utils.postBusEvent(new PlaylistDownloadEvent (currentDownloadPlaylist,event.song, event.progress,playlistProgress,DownloadStatus.DOWNLOADING));
                break;
            // Both ordinals count as a finished song, which is appended to the done list and
            // removed from the remaining list.
            case 0:
            case 3:

                for (int i = 0; i < downloadQueues.size (); i++) {
                    if ( downloadQueues.get(i).id.equals(currentDownloadPlaylist)) {
                        if ( downloadQueues.get(i).songs == null )
                            downloadQueues.get(i).songs = new ArrayList<> ();
                        downloadQueues.get(i).songs.add(event.song);
                        break;
                    }
                }

                for (int i = 0; i < playlistSongs.size (); i++) {
                    if ( playlistSongs.get(i).id.equals(currentDownloadPlaylist)) {
                        if ( playlistSongs.get(i).songs == null )
                            playlistSongs.get(i).songs = new ArrayList<> ();
                        // Removal relies on SongMediaInfo.equals matching the event's song. With
                        // no match the remaining count does not drop, and loadCover requests that
                        // same song again.
                        playlistSongs.get(i).songs.remove(event.song);
                        break;
                    }
                }
                // Zero remaining means the playlist is complete, and this is also true when the id
                // has no entry.
                if ( songCount (currentDownloadPlaylist )== 0 ){
                    SinglePlaylist.Data playlist = null;
                    for ( SinglePlaylist.Data model:playlists ) {
                        if ( model.getId().equals(currentDownloadPlaylist)) {
                            playlist = model;
                            break;
                        }
                    }
                    if (playlist != null) {
                        // The cover is repointed at the image file addPlaylist saved, so the
                        // stored record uses the local copy.
                        playlist.setCoverLarge(imagesDir.getAbsolutePath() + "/" + playlist.getName() + ".jpeg");
                        PlaylistMediaDao playlistDao = api.playlistDao;
                        PlaylistMedia media = new PlaylistMedia();
                        media.artistName = playlist.getArtistName();
                        media.artistNameFa = playlist.getArtistNameFa();
                        media.coverLarge = playlist.getCoverLarge();
                        media.dislikesCount = playlist.getDislikes();
                        media.likesCount = playlist.getLikes();
                        media.playlistID = playlist.getId();
                        media.title = playlist.getName();
                        media.titleFa = playlist.getNameFa();
                        media.url = playlist.getUrl();
                        media.viewsCount = playlist.getViews();
                        media.tracksCount = String.valueOf(playlist.getCount());
                        // The cast exposes the database and insertion adapter used for the manual
                        // transaction below.
                        PlaylistMediaDaoImpl dao = (PlaylistMediaDaoImpl) playlistDao;
                        // The insert runs between beginTransaction and setTransactionSuccessful. endTransaction sits in finally, so it
                        // runs even when the insert throws.
                        dao.database.assertNotMainThread();
                        dao.database.beginTransaction();
                        try {
                            dao.insertionAdapter.insert(media);
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    }
                    utils.postBusEvent(new PlaylistDownloadEvent (currentDownloadPlaylist, event.song,100,100,DownloadStatus.DOWNLOADED));
                    // The id is cleared from all three lists before loadNextPlaylist, so the next
                    // head is a different playlist and isTracked no longer sees the finished one.
                    removeFromDownloads (currentDownloadPlaylist);
                    removeFromPlaylistSongs (currentDownloadPlaylist);
                    removePlaylist (currentDownloadPlaylist);
                    loadNextPlaylist ();
                }else {
                    // Songs remain, so the next one is requested.
                    loadCover (currentDownloadPlaylist);
                }
                break;
        }
    }

}
