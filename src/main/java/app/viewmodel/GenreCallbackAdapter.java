package app.viewmodel;

import app.media.ApiService;

/**
 * Genre-list listener bound to its owning GenreViewModel. It declares no methods of its own.
 */
public class GenreCallbackAdapter implements ApiService.GenresListener {
	public final GenreViewModel owner;

	public GenreCallbackAdapter(GenreViewModel owner) {
		this.owner = owner;
	}
}
