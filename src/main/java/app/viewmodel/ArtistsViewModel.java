/*
 * Backs a bottom-sheet list of artists with follow buttons. The constructor tags each artist with
 * FOLLOW or UNFOLLOW from the local follow source and then publishes the list. A FollowRequest
 * selected from a row updates that artist's state. When the state is IN_PRG, the request also goes
 * to the UserRepository, whose callbacks write the final state back. Clicking an artist opens it
 * and dismisses the sheet.
 */
package app.viewmodel;

import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.FollowingArtistLocalSource;
import app.data.UserRepository;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.FollowRequest;
import app.screen.BaseBottomSheetFragment;

import enums.FollowingState;

import java.util.ArrayList;

public class ArtistsViewModel extends ViewModel implements ItemActionListener, UserRepository.FollowCallback {
    public MutableLiveData<ArrayList<Artist>> artists = new MutableLiveData<>(null);
    public FollowingArtistLocalSource followRepository;
    public UserRepository userRepository;
    public BaseBottomSheetFragment navigator;

    public ArtistsViewModel(BaseBottomSheetFragment navigator, FollowingArtistLocalSource followRepository,
                            UserRepository userRepository, ArrayList<Artist> items) {
        this.navigator = navigator;
        this.followRepository = followRepository;
        this.userRepository = userRepository;
        for (Artist item : items) {
            // The state names the action the button offers: a followed artist gets UNFOLLOW, every
            // other artist gets FOLLOW.
            item.setFollowingState(followRepository.isFollowing(item.getId()) ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
        }
        artists.setValue(items);
    }

    @Override
    public void onItemSelected(Object data) {
        if (data instanceof FollowRequest) {
            FollowRequest request = ((FollowRequest) data);
            // Nothing happens unless requireLogin returns true.
            if (userRepository.requireLogin()) {
                updateFollowingState(request.artist, request.state);
                // Only an IN_PRG request reaches the server. Any other state just relabels the
                // row.
                if (request.state.equals(FollowingState.IN_PRG)) {
                    userRepository.followArtist(request.artist, request.follow, this);
                }
            }
        }
    }

    @Override
    public void revertFollowState(Artist data, boolean isFollow) {
        // Restores the label for the follow state passed back, using the same mapping as the
        // constructor.
        updateFollowingState(data, isFollow ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
    }

    @Override
    public void onFollowChanged(Artist data, boolean isFollow) {
        updateFollowingState(data, isFollow ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
    }

    public final void updateFollowingState(Artist data, FollowingState state) {
        // Edits the list returned by Artist.copy and then publishes that list. Only the first
        // artist whose id matches is changed, because the loop breaks there.
        ArrayList<Artist> tempArtists = Artist.copy(artists.getValue());
        for (Artist artist : tempArtists) {
            if (artist.getId().equals(data.getId())) {
                artist.setFollowingState(state);
                break;
            }
        }
        artists.setValue(tempArtists);
    }

    @Override
    public void onItemRemoved(Object data) {

    }

    @Override
    public void onItemClicked(Object data) {
        if (data instanceof Artist) {
            Artist artist = (Artist) data;
            Navigator.openArtist(artist.getId());
            navigator.dismiss();
        }
    }
}
