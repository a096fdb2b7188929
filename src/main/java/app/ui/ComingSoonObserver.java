/*
 * Fills the player screen from a non-null coming-soon single. It marks the owner as loading, hides
 * the adapter helper, sets the localized song and artist names and loads the large cover.
 */
package app.ui;

import Repository.Remote.ComingSoon.ComingSoonSingle;

import androidx.lifecycle.Observer;

public class ComingSoonObserver implements Observer {
    public final PlayerFragment owner;

    public ComingSoonObserver(PlayerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ComingSoonSingle single = (ComingSoonSingle) result;
        if (single != null) {

            owner.isLoading = true;
            owner.adapterHelper.hide();

            //text values
            owner.binding.durationText.setText(owner.utils.pickLocalizedString(single.getSongName(), single.getSongNameFa()));
            owner.binding.titleText.setText(owner.utils.pickLocalizedString(single.getArtistName(), single.getArtistNameFa()));

            //image
            owner.repository.loadImage(single.getCoverLarge(), owner.binding.avatarImage);
        }
    }
}
