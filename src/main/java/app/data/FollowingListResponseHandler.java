/*
 * Copies the followed-artist list from the server into the local following store. Each artist in
 * the reply is inserted through the app component's repository, and then a FollowingSyncedEvent is
 * posted through the SyncCallback's owner so screens can reload. A reply without a body changes
 * nothing.
 */
package app.data;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.UserFollowing.GetAllFollowingArtist;

import app.di.AppComponent;
import events.FollowingSyncedEvent;
import app.media.SyncCallback;

import java.util.ArrayList;

import music.radio.ava.App;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingListResponseHandler implements Callback<GetAllFollowingArtist> {
    public final UserRepository.FollowingCallback callback;

    public FollowingListResponseHandler(UserRepository repo, UserRepository.FollowingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<GetAllFollowingArtist> call, Throwable t) {
        // a failed sync is ignored
    }

    @Override
    public void onResponse(Call<GetAllFollowingArtist> call, Response<GetAllFollowingArtist> response) {
        GetAllFollowingArtist body = response.body();
        if (body != null) {
            ArrayList<Artist> artistList = body.getData();
            // The callback must be a SyncCallback, because its owner's utils is what posts the
            // event.
            SyncCallback syncCallback = (SyncCallback) callback;
            for (Artist artist : artistList) {
                ((AppComponent) App.instance.appComponent).getRepository().insertArtist(artist);
            }
            // Posted only after every artist in the reply has been inserted, so listeners read the
            // full list.
            syncCallback.owner.utils.postBusEvent(new FollowingSyncedEvent());
        }
    }


}
