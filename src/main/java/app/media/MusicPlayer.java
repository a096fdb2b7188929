/*
 * Controls song playback through one static MediaPlayer, together with a static current song, a
 * static progress timer and the static song list in PlaybackQueue, all shared by every instance.
 * play decides whether a request may go ahead. It then either starts playback at once or starts
 * ServiceMain and posts a play action a second later. startPlayback builds a fresh player, picks a
 * stream URL, a decrypted descriptor or a plain path as its source, and prepares it. playNext,
 * playPrevious and the two list methods clear currentSong before calling play, so its same-id
 * check lets them through. State changes leave as PlayerStateEvent and ServiceActionEvent posts,
 * and an audio focus listener ducks, restores, pauses or resumes playback.
 */
package app.media;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Song.SongMediaInfo;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import app.data.SongMediaStore;

import enums.DownloadStatus;
import enums.SongEventType;
import enums.SongScreenAction;

import events.PlaybackProgress;
import events.PlayerStateEvent;
import events.RelatedSongsEvent;
import events.ServiceActionEvent;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.screen.SongDetailSheet;

import service.ServiceMain;

import org.greenrobot.eventbus.EventBus;

import utils.Utils;

public class MusicPlayer implements MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, ApiService.SongInfoCallback {
   /**
    * The song being played or loaded, or null when stopped. startPlayback sets it, and
    * stopPlayback and release clear it.
    */
   public static SongMediaInfo currentSong;
   /**
    * Static so each startProgressTimer call can cancel a timer started earlier. It is null while
    * no timer runs.
    */
   public static Timer progressTimer;
   public PlaybackQueue playlist;
   public Context context;
   public Utils utils;
   /**
    * Used only for the startTimer call at the top of play.
    */
   public SleepTimeManager songListViewModel;
   public ApiService service;
   public AppPreferences repository;
   /**
    * Asked for each song's download status, which decides between local and streamed playback.
    */
   public DownloadManager playerManager;
   /**
    * Receives each song whose source setup and prepare succeed in startPlayback.
    */
   public SongMediaStore history;

   /**
    * The only player, or null when nothing is loaded. stopPlayback and release null it, and
    * startPlayback creates a new one.
    */
   public static MediaPlayer mediaPlayer;
   /**
    * Set to true only by pauseForFocusLoss. While it is true, checkPaused makes play return early
    * and stops a focus gain from resuming. pause, resume and release clear it.
    */
   public static Boolean paused = false;
   /**
    * True after playList and false after playNewList. isCurrentQueue reports a match only while it
    * is true.
    */
   public static boolean listMode;
   /**
    * True from an asynchronous (streamed) prepare until the player is prepared or released.
    */
   public static boolean isBuffering;

   /**
    * The numbers are AudioManager focus codes. -3 (loss that may duck) lowers volume to 10% unless
    * a call is active. 1 (gain) restores full volume and resumes unless paused. -1, -2 and 3 pause
    * a playing song and post the pause service action. Any other code does nothing.
    */
   public final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
      @Override
      public void onAudioFocusChange(int focusChange) {
         if (focusChange == -3) {
            if (!utils.isInCall()) {
               if (mediaPlayer != null) {
                  try {
                     // Volume errors are swallowed so that a player in a bad state cannot throw
                     // out of the focus callback.
                     mediaPlayer.setVolume(0.1F, 0.1F);
                  } catch (Exception ignored) {
                  }
               }
            }
         } else if (focusChange != -2 && focusChange != -1 && focusChange != 3) {
            if (focusChange == 1 && !utils.isInCall()) {
               if (mediaPlayer != null) {
                  try {
                     mediaPlayer.setVolume(1.0F, 1.0F);
                  } catch (Exception ignored) {
                  }
               }
               // When the flag is set, checkPaused also reposts EVENT_PAUSE, so a gain after
               // pauseForFocusLoss keeps the pause in place.
               if (!checkPaused()) {
                  resume();
               }
            }
         } else if (isPlaying()) {
            pause();
            // Left false so that a later focus gain resumes on its own, unlike a pause made
            // through pauseForFocusLoss.
            paused = false;
            if (currentSong != null)
               EventBus.getDefault().post(new ServiceActionEvent(currentSong, "com.radioava.service.action.pause"));
         }

      }
   };

   /**
    * A null or empty list does nothing. Otherwise the queue is rebuilt from songs, list mode is
    * turned on, shuffleIfNeeded(true) runs, and the queue's first song is played.
    */
   public void playList(ArrayList<SongMediaInfo> songs) {
      if (songs != null && songs.size() != 0) {
         listMode = true;
         // Cleared so that play does not drop the first song for having the current id.
         currentSong = null;
         SongDetailSheet.actionKey = SongScreenAction.LIST.getName();
         // Rebuild the queue with the current song (if any) first
         PlaybackQueue.songs.clear();
         if (currentSong != null) {
            PlaybackQueue.songs.add(currentSong);
         }
         for (SongMediaInfo song : songs) {
            if (currentSong != null && song.getId().equals(currentSong.getId())) {
               continue;
            }
            PlaybackQueue.songs.add(song);
         }
         this.playlist.shuffleIfNeeded(true);
         // The first song is read after shuffleIfNeeded, so it is the head of the queue in
         // whatever order that call leaves.
         this.play(this, PlaybackQueue.songs.get(0));
      }
   }

   /**
    * Steps back one place in the queue. With no queue, no current song, or a current song that is
    * not in the queue, it falls back to replaying the current song.
    */
   public void playPrevious() {
      SongMediaInfo prevSong = null;
      int index;
      if (PlaybackQueue.songs != null && currentSong != null && (index = this.playlist.indexOfCurrent()) != -1) {
         // Wrap around to the last song when at the start of the queue
         prevSong = PlaybackQueue.songs.get((index == 0 ? PlaybackQueue.songs.size() : index) - 1);
      }
      if (prevSong == null) {
         prevSong = currentSong;
      }

      // Cleared so that play does not drop prevSong for sharing the current id, as in the fallback
      // or on a one-song queue.
      currentSong = null;
      this.play(this, prevSong);
      // Posted even when play returned early, for example when prevSong is null because nothing
      // was current.
      this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_PREVIOUS, prevSong));
   }

   /**
    * Frees the player like stopPlayback does. It also empties the queue and clears the paused
    * flag, and it posts EVENT_CLOSE in place of EVENT_STOP.
    */
   public void release() {
      if (mediaPlayer != null) {
         mediaPlayer.setOnPreparedListener(null);
         mediaPlayer.release();
         mediaPlayer = null;
         isBuffering = false;
      }

      paused = false;
      // Posted before currentSong is cleared so that the event carries the song being closed.
      this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_CLOSE, currentSong));
      PlaybackQueue.songs.clear();
      stopProgressTimer();
      currentSong = null;
   }

   /**
    * An empty list never matches. Otherwise every given song must be in the queue snapshot, the
    * player must be playing, and list mode must be on. With queue [A,B,C], the list [B,C] matches
    * and [C,D] does not.
    */
   public boolean isCurrentQueue(ArrayList<SongMediaInfo> currentSongs) {
      if (currentSongs.size() == 0)
         return false;

      return (this.playlist.snapshot().equals(currentSongs) || this.playlist.snapshot().containsAll(currentSongs))
              && isPlaying() && listMode;
   }

   public MusicPlayer(Context context, SleepTimeManager songListViewModel, Utils utils, AppComponent service, AppPreferences repository, DownloadManager playerManager, PlaybackQueue playlist, SongMediaStore history) {
      this.context = context;
      this.utils = utils;
      this.songListViewModel = songListViewModel;
      this.service = service;
      this.repository = repository;
      this.playerManager = playerManager;
      this.playlist = playlist;
      this.history = history;
   }

   /**
    * Moves to the previous song only when every given song is in the queue. An empty list does
    * nothing.
    */
   public void skipPreviousIfCurrent(ArrayList<SongMediaInfo> songsToCheck) {
      if (songsToCheck.size() != 0) {
         if (playlist.snapshot().equals(songsToCheck) || playlist.snapshot().containsAll(songsToCheck)) {
            this.playPrevious();
         }
      }
   }

   /**
    * Requests focus and clears paused. It then starts the existing player, or, if none exists,
    * loads currentSong again from the start through startPlayback. Without a current song nothing
    * happens.
    */
   public void resume() {
      if (currentSong != null) {
         requestAudioFocus();

         try {
            paused = false;
            // This bare EVENT_RESUME comes first; a second one carrying the song follows below.
            this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_RESUME));
            if (mediaPlayer == null) {
               this.startPlayback(currentSong);
            } else {
               mediaPlayer.start();
               // pause stopped the timer, so it is restarted here.
               startProgressTimer();
            }
         } catch (Exception ignored) {
         }
      }

      if (currentSong != null) {
         // Posted even if starting threw, because the catch above swallows the error.
         this.utils.postBusEvent(new ServiceActionEvent(currentSong, "com.radioava.service.action.resume"));
         this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_RESUME, currentSong));
      }

   }

   /**
    * Releases the player and clears currentSong, but keeps the queue and the paused flag. The
    * EVENT_STOP post reads currentSong before it is cleared.
    */
   public void stopPlayback() {
      if (mediaPlayer != null) {
         mediaPlayer.setOnPreparedListener(null);
         mediaPlayer.release();
         mediaPlayer = null;
         isBuffering = false;
      }

      this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_STOP, currentSong));
      stopProgressTimer();
      currentSong = null;
   }

   /**
    * Does nothing without a player. If the player is playing, pause=true uses pauseForFocusLoss,
    * which sets the paused flag, and pause=false uses pause. If the player is not playing, it
    * resumes.
    */
   public void togglePlayback(boolean pause) {
      if (mediaPlayer != null) {
         if (this.isPlaying()) {
            if (pause) {
               this.pauseForFocusLoss();
            } else {
               this.pause();
            }
         } else {
            this.resume();
         }

      }
   }

   @Override
   public void onStart() {
   }

   /**
    * Receives the getSongDetails result requested in startPlayback. The related songs go to
    * setQueue and are posted together with the recommended songs.
    */
   @Override
   public void onLoaded(SongMediaInfo songInfo) {
      this.playlist.setQueue(songInfo.getRelatedSongs());
      EventBus.getDefault().post(new RelatedSongsEvent(songInfo.getRelatedSongs(), songInfo.getRecommendedSongs()));
   }

   @Override
   public void onError(String message) {
   }

   /**
    * Any running timer is stopped first. The new one ticks at once and then every 1000 ms, posting
    * EVENT_REFRESH with duration and position while the player is playing.
    */
   public final synchronized void startProgressTimer() {
      stopProgressTimer();

      try {
         progressTimer = new Timer();
         progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
               // A tick that runs after stopProgressTimer has nulled the field posts nothing.
               if (progressTimer != null) {
                  if (MusicPlayer.this.isPlaying()) {
                     MusicPlayer.this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_REFRESH, new PlaybackProgress(MusicPlayer.this.getDuration(), MusicPlayer.this.getCurrentPosition())));
                  }

               }
            }
         }, 0L, 1000L);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   @Override
   public void onSeekComplete(MediaPlayer mediaPlayer) {
   }

   /**
    * With repeat-one on, the same song is reloaded directly through startPlayback, which bypasses
    * play's same-id and paused checks. Otherwise playNext moves on and wraps at the end of the
    * queue.
    */
   @Override
   public void onCompletion(MediaPlayer mediaPlayer) {
      this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_COMPLETION));
      if (this.repository.isRepeatOneEnabled()) {
         this.startPlayback(currentSong);
      } else {
         this.playNext();
      }

   }

   @Override
   public boolean onInfo(MediaPlayer mp, int what, int extra) {
      return false;
   }

   @Override
   public boolean onError(MediaPlayer mediaPlayer, int code, int extra) {
      // Returning true marks the error as handled, so MediaPlayer does not follow it with
      // onCompletion.
      return true;
   }

   @Override
   public void onPrepared(MediaPlayer mediaPlayer) {
      // Buffering ends here for streams that were started with prepareAsync.
      isBuffering = false;
      mediaPlayer.start();
   }

   /**
    * Returns the paused flag and, when it is set, reposts EVENT_PAUSE. Callers use a true result
    * to skip playing or resuming.
    */
   public final boolean checkPaused() {
      if (paused) {
         this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_PAUSE, currentSong));
      }

      return paused;
   }

   /**
    * The field is nulled after cancel so that the next startProgressTimer sees no timer and a late
    * tick posts nothing.
    */
   public final void stopProgressTimer() {
      if (progressTimer != null) {
         try {
            progressTimer.purge();
            progressTimer.cancel();
            progressTimer = null;
         } catch (Exception exception) {
            exception.printStackTrace();
         }

      }
   }

   /**
    * On API 26 and above this builds a request for full gain that accepts a delayed grant and
    * routes changes to focusListener. Older versions use the stream-based call. Playback does not
    * wait on the result.
    */
   public final void requestAudioFocus() {
      AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
      if (Build.VERSION.SDK_INT >= 26) {
         AudioFocusRequest request = (new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN))
                 .setAudioAttributes((new android.media.AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                 .setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(focusListener).build();
         audioManager.requestAudioFocus(request);
      } else {
         audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
      }
   }

   /**
    * Appends each artist id followed by a comma, so ids 5 and 9 give "5,9,". Returns null when
    * there is no current song or no artists.
    */
   public String getArtistIds() {
      if (currentSong == null) {
         return null;
      }
      ArrayList<Artist> artists = currentSong.getArtists();
      if (artists == null || artists.size() == 0) {
         return null;
      }
      StringBuilder builder = new StringBuilder();
      for (Artist artist : artists) {
         builder.append(artist.getId()).append(",");
      }
      return builder.toString();
   }

   /**
    * Returns an empty string without a current song. Otherwise utils.pickLocalizedString chooses
    * between getArtistName and getArtistNameFa.
    */
   public String getArtistName() {
      if (currentSong == null) {
         return "";
      } else {
         return this.utils.pickLocalizedString(currentSong.getArtistName(), currentSong.getArtistNameFa());
      }
   }

   /**
    * Returns 0 with no player or when the player throws.
    */
   public int getCurrentPosition() {
      if (mediaPlayer == null) {
         return 0;
      } else {
         try {
            return mediaPlayer.getCurrentPosition();
         } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
         }
      }
   }

   public String getCurrentId() {
      // The text "0" stands in for an id when no song is current.
      return currentSong != null ? currentSong.getId() : "0";
   }

   /**
    * Returns 0 without a current song or player, or when getDuration throws.
    */
   public int getDuration() {
      if (currentSong != null && mediaPlayer != null) {
         try {
            return mediaPlayer.getDuration();
         } catch (Exception exception) {
            return 0;
         }
      } else {
         return 0;
      }
   }

   /**
    * Returns an empty string without a song. Otherwise pickLocalizedString chooses between
    * getMediaName and getMediaNameFa.
    */
   public String getSongName() {
      if (currentSong == null) {
         return "";
      } else {
         return this.utils.pickLocalizedString(currentSong.getMediaName(), currentSong.getMediaNameFa());
      }
   }

   /**
    * Integer percent, rounded down: 45000 ms of 180000 ms gives 25. A duration of 0 or less gives
    * 0 and avoids division by zero. position * 100 stays within int range up to 21474836 ms.
    */
   public int getProgressPercent() {
      if (currentSong == null) {
         return 0;
      }
      int duration = this.getDuration();
      return duration <= 0 ? 0 : getCurrentPosition() * 100 / duration;
   }

   /**
    * Returns false with no player or when isPlaying throws IllegalStateException.
    */
   public boolean isPlaying() {
      if (mediaPlayer == null) {
         return false;
      } else {
         try {
            return mediaPlayer.isPlaying();
         } catch (IllegalStateException exception) {
            return false;
         }
      }
   }

   /**
    * Moves to the next song only when every given song is in the queue. An empty list does
    * nothing.
    */
   public void skipNextIfCurrent(ArrayList<SongMediaInfo> songsToCheck) {
      if (songsToCheck.size() == 0) {
         return;
      }
      if (playlist.snapshot().equals(songsToCheck) || playlist.snapshot().containsAll(songsToCheck)) {
         this.playNext();
      }
   }

   /**
    * The same queue match as isCurrentQueue, without the list-mode condition.
    */
   public boolean isPlayingSongs(ArrayList<SongMediaInfo> currentSongs) {
      if (currentSongs.size() == 0)
         return false;

      return (this.playlist.snapshot().equals(currentSongs) || this.playlist.snapshot().containsAll(currentSongs))
              && isPlaying();
   }

   /**
    * Checks only the queue match; it does not require playback.
    */
   public boolean containsSongs(ArrayList<SongMediaInfo> currentSongs) {
      if (currentSongs.size() == 0)
         return false;

      return this.playlist.snapshot().equals(currentSongs) || this.playlist.snapshot().containsAll(currentSongs);
   }

   /**
    * Stops the timer, pauses, and posts EVENT_PAUSE with duration and position. It clears paused
    * so that later play calls and focus gains still go through.
    */
   public void pause() {
      if (mediaPlayer == null) {
         return;
      }

      try {
         paused = false;
         stopProgressTimer();
         mediaPlayer.pause();
         this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_PAUSE, new PlaybackProgress(getDuration(), getCurrentPosition())));
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Takes the same steps as pause but sets paused. Until resume clears it, play returns early and
    * a focus gain does not resume.
    */
   public void pauseForFocusLoss() {
      if (mediaPlayer == null) {
         return;
      }
      try {
         paused = true;
         stopProgressTimer();
         mediaPlayer.pause();
         this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_PAUSE, new PlaybackProgress(getDuration(), getCurrentPosition())));
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   public void playNext() {
      // picks the next track and starts it
      SongMediaInfo nextSong = null;
      int index;
      if (PlaybackQueue.songs != null && currentSong != null && (index = this.playlist.indexOfCurrent()) != -1) {
         // Wrap around to the first song at the end of the queue
         if (index == PlaybackQueue.songs.size() - 1) {
            // Worked numbers: with 3 songs, index 2 becomes 0, and index 1 becomes 2.
            index = 0;
         } else {
            index++;
         }
         nextSong = PlaybackQueue.songs.get(index);
      }
      if (nextSong == null) {
         // With no usable queue position, the current song is replayed. If no song was current,
         // nextSong stays null and play returns.
         nextSong = currentSong;
      }
      // Cleared so that play does not drop nextSong for having the current id, for example on a
      // one-song queue.
      currentSong = null;
      this.play(this, nextSong);
      this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_NEXT, nextSong));
   }


   public void play(Object source, SongMediaInfo songInfo) {
      // Order matters: the sleep timer is started even for null, a song with the current id is
      // ignored, and a set paused flag blocks the call before the old playback stops.
      this.songListViewModel.startTimer();
      if (songInfo == null) {
         return;
      }
      if (currentSong != null && songInfo.getId().equals(currentSong.getId())) {
         return;
      }

      if (checkPaused()) {
         return;
      }

      // Stops the current playback because we are going to be loading another track
      this.stopPlayback();
      // When source is the playback service, playback starts at once. Otherwise ServiceMain is started if it is
      // not running, and the play action is posted after 1000 ms.
      if (source instanceof MediaBrowserServiceCompat) {
         this.startPlayback(songInfo);
      } else {
         Intent intent = new Intent(context, ServiceMain.class);
         // A set ServiceMain.instance is taken to mean the service is running.
         boolean serviceRunning = ServiceMain.instance != null;
         if (!serviceRunning) {
            // From API 26, a start from the background must be a foreground-service start.
            if (Build.VERSION.SDK_INT >= 26)
               ContextCompat.startForegroundService(context, intent);
            else
               context.startService(intent);
         }
         // new Handler() binds to the calling thread's Looper, so play must run on a thread that
         // has one.
         Handler handler = new Handler();
         // The runnable posts a play action event rather than calling startPlayback.
         handler.postDelayed(new StartPlaybackRunnable(this, songInfo), 1000);
      }
   }


   public final void startPlayback(SongMediaInfo songInfo) {

      // Focus is requested before the old player is released and a new one is built.
      requestAudioFocus();
      // stopPlayback nulls the static player, so the creation block below runs on every call.
      stopPlayback();
      // The download status decides the path: local files are prepared synchronously, and streams
      // asynchronously with isBuffering set.
      boolean localMedia = playerManager.getDownloadStatus(songInfo.getId()).equals(DownloadStatus.DOWNLOADED);
      // Must follow stopPlayback, which clears currentSong.
      currentSong = songInfo;

      // Details are fetched only when actionKey is neither LIST nor NORMAL_FROM_DOWNLOADED. The
      // reply reaches onLoaded. The song id must parse as a long.
      if (!SongDetailSheet.actionKey.equals(SongScreenAction.LIST.getName()) && !SongDetailSheet.actionKey.equals(SongScreenAction.NORMAL_FROM_DOWNLOADED.getName())) {
         if (currentSong != null) {
            service.getSongDetails(Long.parseLong(currentSong.getId()), getArtistIds(), this);
         }
      }

      // Creates a new mediaplayer if necessary
      if (mediaPlayer == null) {
         mediaPlayer = new MediaPlayer();
         mediaPlayer.setOnPreparedListener(this);
         mediaPlayer.setOnCompletionListener(this);
         mediaPlayer.setLooping(false);
         mediaPlayer.setOnErrorListener(this);
         mediaPlayer.setOnSeekCompleteListener(this);
         mediaPlayer.setOnInfoListener(this);
      }
      try {

         // Reset state and set the path of the next track to be played
         mediaPlayer.reset();
         if (!localMedia) {
            // The stream type is set only for streamed songs.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
         }
         String path = songInfo.getUrlForPlay();
         // Downloaded files under a Songs folder go through MediaDecryptor, which is created once
         // on first need.
         if (localMedia && path.contains("/Songs/")) {
            if (MediaDecryptor.instance == null) {
               MediaDecryptor.instance = new MediaDecryptor(context);
            }
            mediaPlayer.setDataSource(MediaDecryptor.instance.decryptToDescriptor(path));
         } else {
            mediaPlayer.setDataSource(path);
         }

         if (localMedia)
            mediaPlayer.prepare();
         else
            mediaPlayer.prepareAsync();
         isBuffering = !localMedia;

         // push last song to history
         this.history.insertSong(songInfo);
         this.utils.postBusEvent(new PlayerStateEvent(SongEventType.EVENT_PLAY, songInfo));
         startProgressTimer();

      } catch (Exception ex) {
         // A failure in source setup or prepare is only printed. currentSong stays set, and no
         // history entry, EVENT_PLAY or timer follows.
         ex.printStackTrace();
      }
   }

   /**
    * play under the name the song screen calls it by.
    */
   public void playNewSong(Object source, SongMediaInfo songInfo) {
      play(source, songInfo);
   }

   /**
    * A null or empty list does nothing. Otherwise list mode is turned off, the songs go to
    * setQueue, and the queue's first song is played.
    */
   public void playNewList(ArrayList<SongMediaInfo> songs) {
      if (songs != null && songs.size() != 0) {
         listMode = false;
         // Cleared so that play accepts the first song even when it is the current one.
         currentSong = null;
         SongDetailSheet.actionKey = SongScreenAction.LIST.getName();
         this.playlist.setQueue(songs);
         this.play(this, PlaybackQueue.songs.get(0));
      }
   }

}
