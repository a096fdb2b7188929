/*
 * Maps playback notification actions onto the app's notifier: resume, next, previous, pause, and
 * the pause used for focus loss. Both pause actions then call notifyPaused, and unknown actions do
 * nothing.
 */
package broadcasts;

import org.greenrobot.eventbus.EventBus;

import Repository.Remote.Song.SongMediaInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent;
import app.media.MusicPlayer;
import app.media.NotificationHelper;

import enums.SongEventType;

import events.PlayerStateEvent;

import music.radio.ava.App;

public class ActionNotifBroadcast extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action == null) {
			return;
		}

		switch (action) {
			case "com.radioava.service.action.resume":
				((AppComponent) App.instance.appComponent).getNotifier().resume();
				break;
			case "com.radioava.service.action.nextUnknown":
				((AppComponent) App.instance.appComponent).getNotifier().playNext();
				break;
			case "com.radioava.service.action.previousUnknown":
				((AppComponent) App.instance.appComponent).getNotifier().playPrevious();
				break;
			case "com.radioava.service.action.pause":
				((AppComponent) App.instance.appComponent).getNotifier().pause();
				// The notifier is paused first, so the event and the refreshed notification follow
				// the change in state.
				notifyPaused(context);
				break;
			case "com.radioava.service.action.pauseAuto":
				((AppComponent) App.instance.appComponent).getNotifier().pauseForFocusLoss();
				notifyPaused(context);
				break;
			default:
				break;
		}
	}

	/**
	 * Posts a pause event on the default EventBus and, when a song is current, rebuilds that
	 * song's notification with false as its flag. With no current song, only the event is posted.
	 * The resume and skip actions do not call this.
	 */
	public final void notifyPaused(Context context) {
		EventBus.getDefault().post(new PlayerStateEvent(SongEventType.EVENT_PAUSE));
		SongMediaInfo currentSong = MusicPlayer.currentSong;
		if (currentSong != null)
			NotificationHelper.updateNotification(currentSong, context, false);
	}
}
