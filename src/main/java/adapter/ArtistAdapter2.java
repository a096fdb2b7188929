/*
 * Shows a list of artists with cover, localized name, follower count and a follow button, and
 * reports taps to one shared ItemActionListener. ListAdapter diffs each submitted list with
 * artistDiffCallback, and onBindViewHolder styles each row from the artist's FollowingState. Row
 * taps go through ArtistHolder.onArtistClick as item clicks. Follow taps go through
 * ArtistFollowClickListener, which reads the listener back through the holder's adapter field and
 * reports an item action. The listener field is read at tap time, so replacing it affects rows
 * already bound.
 */
package adapter;

import Repository.Remote.ArtistReq.Artist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArtistItemBinding;

import callback.ItemActionListener;

import app.di.AppComponent;

import enums.FollowingState;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import app.media.AnimationHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ArtistAdapter2 extends ListAdapter<Artist, RecyclerView.ViewHolder> {

    public ItemActionListener listener;
    /**
     * Rows are matched by Artist.equals and count as unchanged when their FollowingState is equal,
     * so a state change on the same artist rebinds that row.
     */
    public static DiffUtil.ItemCallback<Artist> artistDiffCallback = new DiffUtil.ItemCallback<Artist>() {

        @Override
        public boolean areContentsTheSame(Artist oldUser, Artist newUser) {
            return oldUser.getFollowingState().equals(newUser.getFollowingState());
        }

        @Override
        public boolean areItemsTheSame(Artist oldUser, Artist newUser) {
            return oldUser.equals(newUser);
        }
    };
    public Utils utils;


    public ArtistAdapter2(Utils utils, ItemActionListener listener) {
        super(artistDiffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ArtistHolder artistHolder = (ArtistHolder) holder;

        Artist artist = getItem(position);

        // isFollowed is true only for FollowingState.UNFOLLOW; it picks the button background,
        // icon, text and text color below, and it is the value the follow click listener flips.
        boolean isFollowed = (artist.getFollowingState().equals(FollowingState.UNFOLLOW));
        String coverMedium = artist.getCoverMedium();
        ((AppComponent) App.instance.appComponent).getSyncer().loadImage(coverMedium, artistHolder.binding.coverImage);


        FollowingState followingState = artist.getFollowingState();
        // While a request is IN_PRG the spinner replaces the follow button; both visibilities are
        // set on every bind because holders are reused.
        artistHolder.binding.loadingProgress.setVisibility(followingState == FollowingState.IN_PRG ? View.VISIBLE : View.GONE);
        artistHolder.binding.followButton.setVisibility(followingState == FollowingState.IN_PRG ? View.GONE : View.VISIBLE);

        artistHolder.binding.followButton.setBackgroundResource(isFollowed ? R.drawable.back_corner_is_follow_btn : R.drawable.back_corner_not_follow_btn);
        artistHolder.binding.followingIcon.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
        artistHolder.binding.followButtonText.setText(App.instance.getStringOrEmpty(isFollowed ? R.string.following : R.string.follow));
        artistHolder.binding.followButtonText.setTextColor(ContextCompat.getColor(App.appContext, isFollowed ? R.color.colorRedLight : R.color.colorWhitePure));

        // A new listener is made per bind, so it captures this artist and its isFollowed value as
        // of this bind.
        artistHolder.binding.followButton.setOnClickListener(new ArtistFollowClickListener(artistHolder, artist, isFollowed));

        String name = utils.pickLocalizedString(artist.getName(), artist.getNameFa());
        artistHolder.binding.nameText.setText(name);

        String count = utils.formatCountString(artist.getFollowersCount());
        artistHolder.binding.followersText.setText(App.instance.getFormattedString(R.string.followers_count, count));

        artistHolder.binding.container.setOnClickListener(view -> artistHolder.onArtistClick(artist, view));

        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtistHolder(ArtistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class ArtistHolder extends RecyclerView.ViewHolder {
        public final ArtistItemBinding binding;
        // outer adapter, read by the top-level click listeners
        final ArtistAdapter2 adapter = ArtistAdapter2.this;

        public ArtistHolder(ArtistItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }


        public void onArtistClick(Artist artist, View view) {
            if (listener != null) {
                listener.onItemClick(artist);
            }
        }

    }

    /**
     * Copies the list because ListAdapter ignores a submit of the list instance it already holds;
     * this way a caller that changed its own list still gets a diff.
     */
    public void submitArtists(ArrayList<Artist> artists) {
        submitList(new ArrayList<>(artists));
    }


    /**
     * Same as submitList, under the name some observers call.
     */
    public void submitItems(java.util.List<Artist> items) {
        // Passes the caller's list as is, so resubmitting the same instance after changing it in
        // place is ignored by ListAdapter.
        submitList(items);
    }
}
