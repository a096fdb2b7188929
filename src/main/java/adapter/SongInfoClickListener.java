package adapter;

import Repository.Remote.Song.SongMediaInfo;

import android.view.View;

/**
 * Passes the song of a row to the adapter's listener for playing.
 */
public class SongInfoClickListener implements View.OnClickListener {
    public final SongInfoAdapter.SongInfoHolder holder;
    public final SongMediaInfo info;

    public SongInfoClickListener(SongInfoAdapter.SongInfoHolder holder, SongMediaInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // A null listener drops the tap. The info sent is the one bound when this listener was
        // created.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemRemoved(info);
        }
    }
}
