/*
 * Fills the artist header from each non-null Artist: a background cover, the profile image, the
 * localized name and three formatted counters.
 */
package app.ui;

import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.Observer;

import com.makeramen.roundedimageview.RoundedImageView;

import app.di.AppComponent;

import app.support.BlurBitmapTarget;
import app.support.ImageLoader;
import app.support.ImageViewWrapper;

import music.radio.ava.App;

import utils.Utils;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;

public class ArtistInfoObserver implements Observer {
    public final ArtistInfoFragment owner;

    public ArtistInfoObserver(ArtistInfoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        Artist artist = (Artist) result;
        if (artist != null) {

            // the background cover goes into the avatar view through the image loader's request manager
            Utils utils = owner.utils;
            String backgroundCover = artist.getBackgroundCover();
            RoundedImageView view = owner.binding.avatarImage;
            // The image loader here comes from the app component, while the profile image below
            // uses the owner's loader.
            ImageLoader imageLoader = ((AppComponent) App.instance.appComponent).getImageLoader();
            ImageViewWrapper target = new ImageViewWrapper(utils, view);
            // The cover is requested as a Bitmap. The bitmap is delivered to a BlurBitmapTarget,
            // which holds the loader and the wrapped avatar view.
            RequestBuilder<Bitmap> request = imageLoader.requestManager.asBitmap().load(backgroundCover);
            request.into(new BlurBitmapTarget(imageLoader, target));

            owner.imageLoader.loadImage(artist.getCoverMedium(), owner.binding.profileImage);


            // View names do not match what they show: the name goes into durationText, followers
            // into titleText, likes into timeText and views into countText.
            owner.binding.durationText.setText(owner.utils.pickLocalizedString(artist.getName(), artist.getNameFa()));
            owner.binding.titleText.setText(owner.utils.formatCountString(artist.getFollowersCount()));
            owner.binding.timeText.setText(owner.utils.formatCount(artist.getLikesCount()));
            owner.binding.countText.setText(owner.utils.formatCount(artist.getViewsCount()));
        }
    }
}
