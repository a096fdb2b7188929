package adapter;

import Repository.Remote.Song.SongMedia;

import android.view.View;

/**
 * Passes the song of a row to the adapter's listener for playing.
 */
public class SongClickListener implements View.OnClickListener {
    public final SongAdapter2.SongHolder holder;
    public final SongMedia song;

    public SongClickListener(SongAdapter2.SongHolder holder, SongMedia song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets the song. A null
        // listener drops the tap.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemSelected(song);
        }
    }
}
