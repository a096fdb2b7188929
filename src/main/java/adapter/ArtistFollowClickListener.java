/*
 * Turns a tap on an artist's follow button into a FollowRequest marked IN_PRG, asking for the
 * opposite of the followed flag captured at bind time. The request goes to the adapter's listener
 * only when one is set.
 */
package adapter;

import Repository.Remote.ArtistReq.Artist;

import android.view.View;

import enums.FollowingState;

import app.model.FollowRequest;

/**
 * Sends a follow or unfollow request for the artist of a row.
 */
public class ArtistFollowClickListener implements View.OnClickListener {
    public final ArtistAdapter2.ArtistHolder holder;
    public final Artist artist;
    public final boolean isFollowed;

    public ArtistFollowClickListener(ArtistAdapter2.ArtistHolder holder, Artist artist , boolean isFollowed) {
        this.holder = holder;
        this.artist = artist;
        this.isFollowed = isFollowed;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemAction(new FollowRequest(this.artist, !this.isFollowed, FollowingState.IN_PRG));
        }
    }
}
