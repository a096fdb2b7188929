/*
 * Retrofit callback for a raw response body that ignores both the response and any failure; the
 * repository passed to its constructor is not kept.
 */
package app.media;

import media.RemoteRepository;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongListCallback implements Callback<ResponseBody> {
    public SongListCallback(RemoteRepository repository) {

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }
}
