package app.media;

import java.util.ArrayList;

import app.viewmodel.GenreCallbackAdapter;

import music.radio.ava.App;
import music.radio.ava.R;

import w0.b;

import x.e;

public class GenresCallback implements x.d {

    public final ApiService owner;
    public final ApiService.GenreHolder holder;

    public GenresCallback(ApiService owner, ApiService.GenreHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(b call, e error) {
        ApiService.parseError(owner, error);
        ((GenreCallbackAdapter) holder).viewModel.genres.l(null);
    }

    @Override
    public void c(b call, Object response) {
        ArrayList result = (ArrayList) response;
        GenreCallbackAdapter adapter = (GenreCallbackAdapter) holder;
        adapter.viewModel.genresCount.l(App.instance.getStringOrFormatted(R.string.count_genres, result.size()));
        adapter.viewModel.genres.l(result);
    }

}
