/*
 * Relays start, failure and success to an ApiService.PlaylistCallback. Failures become a message
 * through ApiService.getErrorMessage. Success data is cast to ArrayList and passed to onLoaded
 * without any index.
 */
package app.media;

import java.util.ArrayList;

import retrofit2.Call;

import x.d;
import x.e;

public class PlayerStateCallback implements d {
    public final ApiService.PlaylistCallback owner;
    public final ApiService service;

    @Override
    public void onFailure(Call call, e t) {
        this.owner.onError(ApiService.getErrorMessage(this.service, t));
    }

    @Override
    public void onStart() {
        this.owner.onStart();
    }

    @Override
    public void onSuccess(Call call, Object data) {
        this.owner.onLoaded((ArrayList) data);
    }

    public PlayerStateCallback(ApiService service, ApiService.PlaylistCallback owner) {
        this.service = service;
        this.owner = owner;
    }
}
