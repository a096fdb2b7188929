package app.model;

import Repository.Remote.ArtistReq.Artist;

import enums.FollowingState;

/**
 * A follow or unfollow of an artist: follow is the wanted result, state the following state to
 * show for the artist.
 */
public class FollowRequest {
    public Artist artist;
    public boolean follow;
    public FollowingState state;

    public FollowRequest(Artist artist, boolean follow, FollowingState state) {
        this.artist = artist;
        this.follow = follow;
        this.state = state;
    }
}
