/*
 * Toggles the listen-later screen between an empty placeholder and the song list. Songs are
 * submitted only when there are some.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class EmptyStateObserver3 implements Observer {
    public final ListenLaterPresenter owner;

    public EmptyStateObserver3(ListenLaterPresenter fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList songs = (ArrayList) result;
        if (songs != null) {
            // With zero songs the list is hidden but the adapter keeps its previous items. A null
            // value changes nothing.
            if (songs.size() == 0) {
                owner.binding.includedList.emptyView.setVisibility(View.VISIBLE);
                owner.binding.listSecond.setVisibility(View.GONE);
            } else {
                owner.binding.includedList.emptyView.setVisibility(View.GONE);
                owner.binding.listSecond.setVisibility(View.VISIBLE);
                owner.playlistAdapter.submitList(songs);
            }
        }
    }
}
