package app.viewmodel;

import Repository.Remote.Genre.GenreMedia;

import adapter.CategoryExpandableAdapter;

import app.api.genre.GenreListApi;
import app.media.AppComponent;
import app.media.GenresResponseHandler;

import java.util.ArrayList;

import utils.Utils;

/**
 * Holds the genre list and a title. The genres holder starts null.
 */
public class GenreViewModel extends g0.p.a0_2 implements CategoryExpandableAdapter.ExpandListener {
	public g0.p.q_2<ArrayList<GenreMedia>> genres = new g0.p.q_2<>(null);
	public g0.p.q_2<String> title = new g0.p.q_2<>("");
	public AppComponent repository;

	public GenreViewModel(AppComponent repository, Utils utils) {
		this.repository = repository;
		// The genre request starts at construction, and its results go through an adapter bound to
		// this model.
		GenreCallbackAdapter callbackAdapter = new GenreCallbackAdapter(this);

		repository.retrofit.b(GenreListApi.class).getGenres().c(new GenresResponseHandler(repository, callbackAdapter));
	}
}
