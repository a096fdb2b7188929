package app.media;

import Repository.Remote.ArtistReq.Artist;

import app.viewmodel.FollowingArtistsViewModel;

import enums.FollowingState;

import java.util.ArrayList;

import network.RequestCallback;
import network.RequestError;

import w0.b;

/**
 * callback must be a FollowingArtistsViewModel. onStart sets isLoading, and both outcomes clear
 * it.
 */
public class FollowArtistsCallback implements RequestCallback {
    public final ApiService parent;
    public final ApiService.FollowCallback callback;

    public FollowArtistsCallback(ApiService parent,   ApiService.FollowCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        ((FollowingArtistsViewModel) callback).isLoading.l(true);
    }

    @Override
    public void onSuccess(b call, Object o ) {
        ArrayList<Artist> list = (ArrayList<Artist>) o;
        FollowingArtistsViewModel viewModel = (FollowingArtistsViewModel)   callback ;
        for (Artist model: list )
            model.setFollowingState(viewModel.artistDao.isFollowing(model.getId()) ? FollowingState.UNFOLLOW: FollowingState.FOLLOW);
        // Appends in place to the existing list and sets that same list again. With no list yet,
        // the new one is set.
        if (viewModel.artists.d ()  != null) {
            viewModel.artists.d ().addAll ( list);
            viewModel.artists.l( viewModel.artists.d ());
        }
        else
            viewModel.artists.l(list);
        viewModel.isLoading.l(false);
    }



    @Override
    public void onFailure(b call, RequestError t) {
        ApiService.errorMessage(parent, t);
        ((FollowingArtistsViewModel) callback).isLoading.l(false);
    }
}
