/*
 * Ties an album-info network listener to the AlbumViewModel it reports to.
 */
package app.viewmodel;

import app.media.NetworkRepository;

public class AlbumLoadCallback implements NetworkRepository.AlbumInfoListener {
    public final AlbumViewModel viewModel;

    public AlbumLoadCallback(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
