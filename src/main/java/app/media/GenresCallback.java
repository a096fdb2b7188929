/*
 * Request callback for the genre list. On failure it reports the error and sets genres to null. On
 * success it stores the list and a formatted count on the view model behind the holder.
 */
package app.media;

import x.e;

import x.d;

import java.util.ArrayList;

import app.viewmodel.GenreCallbackAdapter;

import music.radio.ava.App;
import music.radio.ava.R;

import retrofit2.Call;


public class GenresCallback implements d {

    public final AppComponent owner;
    public final AppComponent.GenreHolder holder;

    public GenresCallback(AppComponent owner, AppComponent.GenreHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(Call call, e error) {
        AppComponent.parseError(owner, error);
        ((GenreCallbackAdapter) holder).viewModel.genres.setValue(null);
    }

    @Override
    public void onSuccess(Call call, Object response) {
        ArrayList result = (ArrayList) response;
        GenreCallbackAdapter adapter = (GenreCallbackAdapter) holder;
        // The response is taken as a non-null ArrayList, and its size fills the count_genres
        // string, which is set before the list itself.
        adapter.viewModel.genresCount.setValue(App.instance.getFormattedString(R.string.count_genres, result.size()));
        adapter.viewModel.genres.setValue(result);
    }

}
