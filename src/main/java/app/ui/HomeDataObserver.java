/*
 * Rebuilds the home screen's content container each time new HomeData is emitted. It stops the
 * pull-to-refresh spinner and clears the container. It then appends sections in a fixed order:
 * slider with a banner ad, hot songs, new songs, new videos, new albums, popular playlists and new
 * podcasts. Each section is a content list box from the fragment's utils, with a two-part styled
 * title, a layout manager, one of the fragment's adapters and a "more" click listener. All
 * sections except hot songs are skipped when their list is null or empty.
 */
package app.ui;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Home.HomeData;
import Repository.Remote.Home.SliderModel;
import Repository.Remote.Playlist.Playlist;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;

import com.binaryfork.spanny.Spanny;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;

import app.media.BannerAds;
import app.viewmodel.HomeViewModel;
import app.widgets.CustomTypefaceSpan;
import app.ui.binding.ContentListBoxBinding;
import adapter.SliderAdapter;

import music.radio.ava.App;
import music.radio.ava.R;

public class HomeDataObserver implements androidx.lifecycle.Observer {

    public final HomeScreenFragment2 fragment;

    @Override
    public void onChanged(Object value) {
        // The observed LiveData must carry HomeData; any other value type throws
        // ClassCastException on this cast.
        HomeData homeData = (HomeData) value;
        // The spinner is stopped before the null check, so a null emission still ends the refresh
        // instead of leaving it running.
        fragment.binding.swipeRefresh.setRefreshing(false);
        if (homeData == null) {
            return;
        }
        int spaceMargin = (int) App.appContext.getResources().getDimension(R.dimen.margin_small);
        // Clearing first makes each emission rebuild the screen from scratch; without it every
        // refresh would append another copy of every section. It also detaches the reused slider
        // root so that view can be added again below.
        fragment.binding.container.removeAllViews();

        // slider, followed by a banner ad
        ArrayList<SliderModel> slider = homeData.getSlider();
        // The slider and its ad are shown only for a non-empty slider list; otherwise the
        // container starts with the hot songs box.
        if (slider != null && slider.size() > 0) {
            fragment.sliderBinding.sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
            fragment.sliderBinding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            SliderView sliderView = fragment.sliderBinding.sliderView;
            HomeViewModel homeViewModel = fragment.homeViewModel;
            sliderView.setSliderAdapter(new SliderAdapter(slider, homeViewModel));
            // The slider root belongs to a binding kept on the fragment and is reused across
            // emissions rather than inflated again.
            fragment.binding.container.addView(fragment.sliderBinding.getRoot());
            // BannerAds.homeBanner is static, so a banner loaded earlier is moved into this
            // container instead of loading a new ad. A view can have only one parent, hence the
            // removal from its old parent first.
            ViewGroup cachedAdView = BannerAds.homeBanner;
            if (cachedAdView != null) {
                try {
                    ((ViewGroup) cachedAdView.getParent()).removeView(BannerAds.homeBanner);
                    BannerAds.homeBanner.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                    // the cached ad view may not be attached to a parent
                }
                // addView without parameters takes default layout params from the container, so
                // the cast below holds only while container is a LinearLayout. The margin_small
                // top margin spaces the banner from the slider.
                fragment.binding.container.addView(BannerAds.homeBanner);
                ((LinearLayout.LayoutParams) BannerAds.homeBanner.getLayoutParams()).setMargins(0, spaceMargin, 0, 0);
            } else {
                // With no cached banner, a fresh AdView is inflated, added with the same top
                // margin and then loaded.
                AdView adView = fragment.bannerAds.inflateBanner();
                fragment.binding.container.addView(adView);
                ((LinearLayout.LayoutParams) adView.getLayoutParams()).setMargins(0, spaceMargin, 0, 0);
                fragment.bannerAds.loadBanner(adView, true);
            }
        }

        // hot songs
        ArrayList<SongMedia> hotSongs = homeData.getHotSongs();
        // This box is built and added whatever hotSongs holds, so even a null or empty list gets a
        // titled grid; submitList receives the list as returned.
        ContentListBoxBinding hotSongsBox = fragment.utils.createContentListBox();
        boolean english = fragment.utils.isEnglish();
        String musicsTitle = "\u0645\u0648\u0632\u06cc\u06a9\u0647\u0627\u06cc";
        // The non-English branch uses the same escaped text as musicsTitle.
        String hotTitle = english ? "Hot" : "\u0645\u0648\u0632\u06cc\u06a9\u0647\u0627\u06cc";
        Object[] hotTitleSpans = new Object[3];
        // StyleSpan(1) is Typeface.BOLD and StyleSpan(0) Typeface.NORMAL. In English the first
        // word is therefore bold, uses getTypeface(true) and is scaled 1.2x, while the other
        // language gets plain style at 1.0x here.
        hotTitleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
        Typeface hotTitleTypeface = fragment.utils.getTypeface(fragment.utils.isEnglish());
        hotTitleSpans[1] = new CustomTypefaceSpan(hotTitleTypeface);
        float hotTitleSize = fragment.utils.isEnglish() ? 1.2F : 1.0F;
        hotTitleSpans[2] = new RelativeSizeSpan(hotTitleSize);
        Spanny hotText = new Spanny(hotTitle, hotTitleSpans);
        // The suffix takes the opposite settings, so emphasis falls on exactly one part. In
        // English that gives "Hot" bold at 1.2x plus " Musics" plain at 1.0x; otherwise a plain
        // first part plus a bold 1.2x suffix.
        String hotSuffix = fragment.utils.isEnglish() ? " Musics" : " \u062f\u0627\u063a ";
        Object[] hotSuffixSpans = new Object[3];
        hotSuffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
        Typeface hotSuffixTypeface = fragment.utils.getTypeface(!fragment.utils.isEnglish());
        hotSuffixSpans[1] = new CustomTypefaceSpan(hotSuffixTypeface);
        float hotSuffixSize = fragment.utils.isEnglish() ? 1.0F : 1.2F;
        hotSuffixSpans[2] = new RelativeSizeSpan(hotSuffixSize);
        // Spanny applies the given spans to the appended suffix only, so the two parts keep
        // separate styles within one CharSequence.
        hotText.append(hotSuffix, hotSuffixSpans);
        hotSongsBox.titleText.setText(hotText);
        RecyclerView hotRecycler = hotSongsBox.recyclerView;
        Context context = App.appContext;
        // GridLayoutManager(context, 3, 1, false) means three spans, orientation 1
        // (RecyclerView.VERTICAL) and no reversal, so hot songs fill rows of three.
        hotRecycler.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
        hotSongsBox.recyclerView.setAdapter(fragment.hotSongsAdapter);
        fragment.hotSongsAdapter.submitList(hotSongs);
        // The more button opens the full hot song list through HomeTopSongsClickListener, which
        // reads the view model's current data at click time.
        hotSongsBox.moreButton.setOnClickListener(new HomeTopSongsClickListener(fragment));
        fragment.binding.container.addView(hotSongsBox.getRoot());

        // new songs
        ArrayList<SongMedia> newSongs = homeData.getNewSongs();
        String newSuffixFa = " \u062c\u062f\u06cc\u062f ";
        String newTitle = "New";
        // From here on a section is added only for a non-null, non-empty list, so missing data
        // drops the whole box, title included.
        if (newSongs != null && newSongs.size() != 0) {
            ContentListBoxBinding newSongsBox = fragment.utils.createContentListBox();
            // The non-English title reuses musicsTitle from the hot songs section. The spans
            // follow the same flipped pattern, giving "New" bold at 1.2x plus " Tracks" plain in
            // English.
            String title = fragment.utils.isEnglish() ? "New" : musicsTitle;
            Object[] titleSpans = new Object[3];
            titleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
            Typeface titleTypeface = fragment.utils.getTypeface(fragment.utils.isEnglish());
            titleSpans[1] = new CustomTypefaceSpan(titleTypeface);
            float titleSize = fragment.utils.isEnglish() ? 1.2F : 1.0F;
            titleSpans[2] = new RelativeSizeSpan(titleSize);
            Spanny text = new Spanny(title, titleSpans);
            String suffix = fragment.utils.isEnglish() ? " Tracks" : " \u062c\u062f\u06cc\u062f ";
            Object[] suffixSpans = new Object[3];
            suffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
            Typeface suffixTypeface = fragment.utils.getTypeface(!fragment.utils.isEnglish());
            suffixSpans[1] = new CustomTypefaceSpan(suffixTypeface);
            float suffixSize = fragment.utils.isEnglish() ? 1.0F : 1.2F;
            suffixSpans[2] = new RelativeSizeSpan(suffixSize);
            text.append(suffix, suffixSpans);
            newSongsBox.titleText.setText(text);
            RecyclerView recycler = newSongsBox.recyclerView;
            Context recyclerContext = App.appContext;
            // A horizontal, non-reversed linear layout makes new songs scroll sideways in one row;
            // the context taken in the hot songs section is the same App.appContext.
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            newSongsBox.recyclerView.setAdapter(fragment.newSongsAdapter);
            fragment.newSongsAdapter.submitList(newSongs);
            // The more button opens SongsFragment with whatever new songs list the view model
            // holds when it is clicked.
            newSongsBox.moreButton.setOnClickListener(new HomeNewSongsClickListener(fragment));
            fragment.binding.container.addView(newSongsBox.getRoot());
        }

        // new videos
        ArrayList<VideoMedia> newVideos = homeData.getNewVideos();
        String latestTitle = "Latest";
        if (newVideos != null && newVideos.size() != 0) {
            ContentListBoxBinding newVideosBox = fragment.utils.createContentListBox();
            String title = fragment.utils.isEnglish() ? "Latest" : "\u0622\u062e\u0631\u06cc\u0646";
            Object[] titleSpans = new Object[3];
            titleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
            // Unlike the song sections, the typeface and the 1.2x size are fixed here whatever the
            // language; only the bold or plain style still flips.
            Typeface titleTypeface = fragment.utils.getTypeface(Boolean.TRUE);
            titleSpans[1] = new CustomTypefaceSpan(titleTypeface);
            titleSpans[2] = new RelativeSizeSpan(1.2F);
            Spanny text = new Spanny(title, titleSpans);
            String suffix = fragment.utils.isEnglish() ? " Videos" : " \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 ";
            // The suffix array holds only two spans and no size span, so " Videos" keeps the text
            // view's own size. In English the result is "Latest" bold at 1.2x plus " Videos"
            // plain.
            Object[] suffixSpans = new Object[2];
            suffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
            Typeface suffixTypeface = fragment.utils.getTypeface(Boolean.FALSE);
            suffixSpans[1] = new CustomTypefaceSpan(suffixTypeface);
            text.append(suffix, suffixSpans);
            newVideosBox.titleText.setText(text);
            RecyclerView recycler = newVideosBox.recyclerView;
            Context recyclerContext = App.appContext;
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            newVideosBox.recyclerView.setAdapter(fragment.newVideosAdapter);
            fragment.newVideosAdapter.submitList(newVideos);
            newVideosBox.moreButton.setOnClickListener(new NewVideosClickListener(fragment));
            fragment.binding.container.addView(newVideosBox.getRoot());
        }

        // new albums
        ArrayList<AlbumMedia> newAlbums = homeData.getNewAlbums();
        if (newAlbums != null && newAlbums.size() != 0) {
            ContentListBoxBinding newAlbumsBox = fragment.utils.createContentListBox();
            // The condition is negated here, so English gets newTitle ("New") and the other
            // language its own escaped text. The suffix reuses newSuffixFa, the same escaped text
            // as the new songs suffix.
            String title = !fragment.utils.isEnglish() ? "\u0622\u0644\u0628\u0648\u0645 \u0647\u0627\u06cc " : newTitle;
            Object[] titleSpans = new Object[3];
            titleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
            Typeface titleTypeface = fragment.utils.getTypeface(fragment.utils.isEnglish());
            titleSpans[1] = new CustomTypefaceSpan(titleTypeface);
            float titleSize = fragment.utils.isEnglish() ? 1.2F : 1.0F;
            titleSpans[2] = new RelativeSizeSpan(titleSize);
            Spanny text = new Spanny(title, titleSpans);
            String suffix = fragment.utils.isEnglish() ? " Albums" : newSuffixFa;
            Object[] suffixSpans = new Object[3];
            suffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
            Typeface suffixTypeface = fragment.utils.getTypeface(!fragment.utils.isEnglish());
            suffixSpans[1] = new CustomTypefaceSpan(suffixTypeface);
            float suffixSize = fragment.utils.isEnglish() ? 1.0F : 1.2F;
            suffixSpans[2] = new RelativeSizeSpan(suffixSize);
            text.append(suffix, suffixSpans);
            newAlbumsBox.titleText.setText(text);
            RecyclerView recycler = newAlbumsBox.recyclerView;
            Context recyclerContext = App.appContext;
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            newAlbumsBox.recyclerView.setAdapter(fragment.newAlbumsAdapter);
            fragment.newAlbumsAdapter.submitList(newAlbums);
            newAlbumsBox.moreButton.setOnClickListener(new NewAlbumsClickListener(fragment));
            fragment.binding.container.addView(newAlbumsBox.getRoot());
        }

        // popular playlists
        ArrayList<Playlist.Data> popularPlaylist = homeData.getPopularPlaylist();
        if (popularPlaylist != null && popularPlaylist.size() != 0) {
            ContentListBoxBinding playlistBox = fragment.utils.createContentListBox();
            String title = fragment.utils.isEnglish() ? "Popular" : "\u067e\u0644\u06cc \u0644\u06cc\u0633\u062a\u0647\u0627\u06cc ";
            Object[] titleSpans = new Object[3];
            titleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
            Typeface titleTypeface = fragment.utils.getTypeface(fragment.utils.isEnglish());
            titleSpans[1] = new CustomTypefaceSpan(titleTypeface);
            float titleSize = fragment.utils.isEnglish() ? 1.2F : 1.0F;
            titleSpans[2] = new RelativeSizeSpan(titleSize);
            Spanny text = new Spanny(title, titleSpans);
            String suffix = fragment.utils.isEnglish() ? " Playlists" : " \u0645\u062d\u0628\u0648\u0628 ";
            Object[] suffixSpans = new Object[3];
            suffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
            Typeface suffixTypeface = fragment.utils.getTypeface(!fragment.utils.isEnglish());
            suffixSpans[1] = new CustomTypefaceSpan(suffixTypeface);
            float suffixSize = fragment.utils.isEnglish() ? 1.0F : 1.2F;
            suffixSpans[2] = new RelativeSizeSpan(suffixSize);
            text.append(suffix, suffixSpans);
            playlistBox.titleText.setText(text);
            RecyclerView recycler = playlistBox.recyclerView;
            Context recyclerContext = App.appContext;
            // Popular playlists use a vertical list, unlike the horizontal rows of new songs,
            // videos, albums and podcasts.
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            playlistBox.recyclerView.setAdapter(fragment.popularPlaylistAdapter);
            fragment.popularPlaylistAdapter.submitList(popularPlaylist);
            playlistBox.moreButton.setOnClickListener(new PopularPlaylistClickListener(fragment));
            fragment.binding.container.addView(playlistBox.getRoot());
        }

        // new podcasts
        ArrayList<SongMedia> newPodcasts = homeData.getNewPodcasts();
        if (newPodcasts != null && newPodcasts.size() != 0) {
            ContentListBoxBinding podcastsBox = fragment.utils.createContentListBox();
            // Mirrors the videos title: English reads latestTitle ("Latest") and the other
            // language gets the same escaped text as the videos title, with a fixed typeface and
            // size.
            String title = !fragment.utils.isEnglish() ? "\u0622\u062e\u0631\u06cc\u0646" : latestTitle;
            Object[] titleSpans = new Object[3];
            titleSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(1) : new StyleSpan(0);
            Typeface titleTypeface = fragment.utils.getTypeface(Boolean.TRUE);
            titleSpans[1] = new CustomTypefaceSpan(titleTypeface);
            titleSpans[2] = new RelativeSizeSpan(1.2F);
            Spanny text = new Spanny(title, titleSpans);
            String suffix = fragment.utils.isEnglish() ? " Podcasts" : " \u067e\u0627\u062f\u06a9\u0633\u062a\u0647\u0627 ";
            // Again only two spans, so " Podcasts" is drawn at the text view's own size with
            // getTypeface(false).
            Object[] suffixSpans = new Object[2];
            suffixSpans[0] = fragment.utils.isEnglish() ? new StyleSpan(0) : new StyleSpan(1);
            Typeface suffixTypeface = fragment.utils.getTypeface(Boolean.FALSE);
            suffixSpans[1] = new CustomTypefaceSpan(suffixTypeface);
            text.append(suffix, suffixSpans);
            podcastsBox.titleText.setText(text);
            RecyclerView recycler = podcastsBox.recyclerView;
            Context recyclerContext = App.appContext;
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            podcastsBox.recyclerView.setAdapter(fragment.newPodcastsAdapter);
            fragment.newPodcastsAdapter.submitList(newPodcasts);
            podcastsBox.moreButton.setOnClickListener(new PodcastClickListener(fragment));
            // As the last section, podcasts always end the container when present.
            fragment.binding.container.addView(podcastsBox.getRoot());
        }
    }

    public HomeDataObserver(HomeScreenFragment2 fragment) {
        this.fragment = fragment;
    }
}
