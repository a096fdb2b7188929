/*
 * Loads a page of followed artists into FollowingArtistsViewModel. isLoading is raised in onStart
 * and lowered after either outcome. On success each artist is tagged with a follow state from the
 * local artistDao. The page is then appended to any list already held, so successive pages
 * accumulate.
 */
package app.media;

import x.e;

import Repository.Remote.ArtistReq.Artist;

import app.viewmodel.FollowingArtistsViewModel;

import enums.FollowingState;

import java.util.ArrayList;

import network.RequestCallback;

import retrofit2.Call;

public class FollowArtistsCallback implements RequestCallback {
    public final AppComponent parent;
    public final AppComponent.FollowCallback callback;

    public FollowArtistsCallback(AppComponent parent,   AppComponent.FollowCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        ((FollowingArtistsViewModel) callback).isLoading.setValue(true);
    }

    @Override
    public void onSuccess(Call call, Object o ) {
        ArrayList<Artist> list = (ArrayList<Artist>) o;
        FollowingArtistsViewModel viewModel = (FollowingArtistsViewModel)   callback ;
        // The state names the action to offer. An artist the dao reports as followed gets
        // UNFOLLOW, and any other artist gets FOLLOW.
        for (Artist model: list )
            model.setFollowingState(viewModel.artistDao.isFollowing(model.getId()) ? FollowingState.UNFOLLOW: FollowingState.FOLLOW);
        if (viewModel.artists.getValue()  != null) {
            viewModel.artists.getValue().addAll ( list);
            // The same list object is set again after addAll so LiveData notifies its observers of
            // the appended items.
            viewModel.artists.setValue( viewModel.artists.getValue());
        }
        else
            viewModel.artists.setValue(list);
        viewModel.isLoading.setValue(false);
    }



    @Override
    public void onFailure(Call call, e t) {
        // The error is reported through AppComponent.errorMessage, and only the loading flag is
        // reset, so any previously loaded artists stay.
        AppComponent.errorMessage(parent, t);
        ((FollowingArtistsViewModel) callback).isLoading.setValue(false);
    }
}
