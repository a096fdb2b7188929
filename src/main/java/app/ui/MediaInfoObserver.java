/*
 * Fills the player screen from a non-null MediaDetail. It marks the owner as loading, hides the
 * adapter helper, writes the localized media and artist names and a play count, and loads the
 * large cover.
 */
package app.ui;

import Repository.Remote.MediaBase;

import androidx.lifecycle.Observer;

import app.model.MediaDetail;

import music.radio.ava.App;
import music.radio.ava.R;

public class MediaInfoObserver implements Observer {
    public final PlayerFragment owner;

    public MediaInfoObserver(PlayerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        MediaDetail detail = (MediaDetail) result;
        if (detail != null) {

            owner.isLoading = true;
            owner.adapterHelper.hide();
            // Later reads go through this local variable, except the cover, which is read again
            // from detail.media.
            final MediaBase media = detail.media;

            //text values
            owner.binding.likesText.setText(owner.utils.pickLocalizedString(media.getMediaName(), media.getMediaNameFa()));
            owner.binding.subtitleText.setText(owner.utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa()));
            // The play count is formatted through the count_plays string resource, with the view
            // count as its argument.
            owner.binding.artistText.setText(App.instance.getFormattedString(R.string.count_plays, media.getViews()));

            //image
            owner.repository.loadImage(detail.media.getCoverLarge(), owner.binding.avatarImage);
        }
    }
}
