/*
 * Keeps a reference to the song player view model as an AppComponent.LoadListener and declares no
 * methods of its own.
 */
package app.viewmodel;

import app.media.AppComponent;

public class SongScreenCallbacks implements AppComponent.LoadListener {

    public final SongPlayerViewModel viewModel;

    public SongScreenCallbacks(SongPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
