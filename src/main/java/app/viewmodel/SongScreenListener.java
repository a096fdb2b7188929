/*
 * Receives the result of loading a song's info for the player view model. On success it publishes
 * the song together with the current screen action, then fills the similar and artist song lists.
 * It then refreshes the artist follow status and starts playback. Errors are shown as a toast with
 * the message.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import enums.SongScreenAction;

import app.media.AppComponent;

import app.model.SongScreenItem;

public class SongScreenListener implements AppComponent.SongInfoCallback {

    public final SongPlayerViewModel viewModel;

    public SongScreenListener(SongPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoaded(SongMediaInfo media) {
        // screenAction must be non-null here, since it is wrapped into the item and compared right
        // after.
        viewModel.currentSong.setValue(new SongScreenItem(media, viewModel.screenAction.getValue()));

        // For LIST and QUICK_ACTION the similar list is a snapshot of the play queue and
        // artistSongs is left unchanged; otherwise both lists come from the loaded song.
        if (viewModel.screenAction.getValue().equals(SongScreenAction.LIST)
                ||
                viewModel.screenAction.getValue().equals(SongScreenAction.QUICK_ACTION)) {
            viewModel.similarSongs.setValue(viewModel.queueManager.snapshot());
        } else {
            viewModel.similarSongs.setValue(media.getRelatedSongs());
            viewModel.artistSongs.setValue(media.getRecommendedSongs());
        }

        // The follow status and playback start only after both lists are set.
        viewModel.loadArtistFollowStatus();
        viewModel.playSong(media);
    }

    @Override
    public void onError(String message) {
        viewModel.utils.showSuccessToast(message);
    }

    @Override
    public void onStart() {
    }
}
