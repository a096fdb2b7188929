/*
 * Genres listener passed to GenresCallback by GenreViewModel; both fields refer to the same view
 * model.
 */
package app.viewmodel;

import app.media.AppComponent;

public class GenreCallbackAdapter implements AppComponent.GenresListener {
	public final GenreViewModel owner;
	public final GenreViewModel viewModel;

	public GenreCallbackAdapter(GenreViewModel owner) {
		this.owner = owner;
		this.viewModel = owner;
	}
}
