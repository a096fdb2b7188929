/*
 * Binds RecentSearch entries to rows. Each row shows a cover, an icon for the result type, a
 * localized title, and a subtitle that depends on that type. The type string is mapped through
 * SearchInfoType.getType. Artists show a formatted follower count as the subtitle, and every other
 * type shows the localized artist name. A row click goes through SearchInfoViewHolder to the
 * listener's onItemClick. ListAdapter diffs lists by title for identity and by equals for content.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.media.AnimationHelper;

import app.media.cache.RecentSearch;

import app.ui.binding.RecentSearchItemBinding;

import enums.SearchInfoType;

import listener.ItemActionListener;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class SearchInfoAdapter extends ListAdapter<RecentSearch, SearchInfoAdapter.SearchInfoViewHolder> {

    public static DiffUtil.ItemCallback<RecentSearch> diffCallback = new DiffUtil.ItemCallback<RecentSearch>() {
        @Override
        public boolean areContentsTheSame(RecentSearch old, RecentSearch aNew) {
            return old.equals(aNew);
        }
        @Override
        public boolean areItemsTheSame(RecentSearch old, RecentSearch aNew) {
            // title is read as a field, so a null title on the old item throws during the diff.
            return old.title.equals(aNew.title);
        }
    };

    public ItemActionListener listener;
    public Utils utils;

    public SearchInfoAdapter(Utils utils,ItemActionListener listener) {
        super(diffCallback);
        this.utils = utils;
        this.listener = listener;
    }

    public static ItemActionListener getListener(SearchInfoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public SearchInfoAdapter.SearchInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchInfoAdapter.SearchInfoViewHolder(RecentSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SearchInfoAdapter.SearchInfoViewHolder holder, int position) {
        RecentSearch search = getItem(position);

        String cover = search.cover;
        ((AppComponent) App.instance.appComponent).getSyncer().loadImage(cover, holder.binding.coverImage);

        // Icon by the ordinal of the result type
        int typeIcon = 0;
        // The switch depends on the declaration order in SearchInfoType, with ordinals 0 to 3
        // picking the four drawables below. Any other ordinal leaves typeIcon at 0, and that value
        // is still passed to loadResource.
        switch (SearchInfoType.getType(search.getType()).ordinal()) {
            case 0:
                typeIcon = R.drawable.ic_song_back_gray;
                break;
            case 1:
                typeIcon = R.drawable.ic_video_back_gray;
                break;
            case 2:
                typeIcon = R.drawable.ic_album_back_gray;
                break;
            case 3:
                typeIcon = R.drawable.ic_artist_back_gray;
                break;
        }
        ((AppComponent) App.instance.appComponent).getSyncer().loadResource(typeIcon, holder.binding.typeImage);

        String title = utils.pickLocalizedString(search.title, search.titleFa);
        holder.binding.titleText.setText(title);

        String subtitle;
        // ARTIST is compared with equals, so every other type takes the artist-name branch, and so
        // does a type that getType maps to null.
        if (SearchInfoType.ARTIST.equals(SearchInfoType.getType(search.getType()))) {
            subtitle = App.instance.getFormattedString(R.string.followers_count, utils.formatCountString(search.followersCount));
        } else {
            subtitle = utils.pickLocalizedString(search.artistName,search.artistNameFa);
        }

        holder.binding.subtitleText.setText(subtitle);
        // The lambda captures this bind's search entry, so a recycled row reports the entry it now
        // shows.
        holder.binding.itemLayout.setOnClickListener(view -> holder.onSearchInfoClick(search, view));
        AnimationHelper.playZoomIn(holder.itemView, App.appContext);
    }

    public class SearchInfoViewHolder extends RecyclerView.ViewHolder {
        public final RecentSearchItemBinding binding;

        public SearchInfoViewHolder(RecentSearchItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;

        }

        /**
         * Does nothing when no listener is set.
         */
        public void onSearchInfoClick(RecentSearch search, View v) {
            if (getListener(SearchInfoAdapter.this) != null) {
                getListener(SearchInfoAdapter.this).onItemClick(search);
            }
        }
    }
}
