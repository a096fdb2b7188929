/*
 * Forwards each followed-artist list from the observed LiveData into the owner's artistsSource
 * mediator as it is, with no filtering or copying.
 */
package app.viewmodel;

import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class ArtistsObserver implements Observer<ArrayList<Artist>> {
    public final FollowedArtistsViewModel owner;

    public ArtistsObserver(FollowedArtistsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(ArrayList<Artist> artists) {
        owner.artistsSource.setValue(artists);
    }
}
