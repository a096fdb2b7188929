/*
 * Genre list view model whose constructor sends the genre request at once, so building the model
 * is what starts the load. The response goes to GenresCallback, which is given the repository and
 * a GenreCallbackAdapter wrapping this model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Genre.GenreMedia;

import adapter.CategoryExpandableAdapter;

import app.api.genre.GenreListApi;
import app.media.AppComponent;
import app.media.GenresCallback;

import java.util.ArrayList;

import utils.Utils;

public class GenreViewModel extends ViewModel implements CategoryExpandableAdapter.ExpandListener {
	/**
	 * Starts as null, so observers receive null before any list is set.
	 */
	public MutableLiveData<ArrayList<GenreMedia>> genres = new MutableLiveData<>(null);
	public MutableLiveData<String> title = new MutableLiveData<>("");
	/**
	 * The title under the name the genre response handler sets: the genre count text.
	 */
	public MutableLiveData<String> genresCount = title;
	public AppComponent repository;

	public GenreViewModel(AppComponent repository, Utils utils) {
		this.repository = repository;
		GenreCallbackAdapter callbackAdapter = new GenreCallbackAdapter(this);

		// The API is created from the repository's Retrofit instance on every construction, and
		// the call is asynchronous.
		repository.retrofit.create(GenreListApi.class).getGenres().enqueue(new GenresCallback(repository, callbackAdapter));
	}
}
