package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import app.data.WatchLaterLocalSource;
import app.media.Navigator;
import app.media.cache.VideoEntity;

import di.MainComponent;
import g0.p.a0_2;
import g0.p.q_2;

import java.util.ArrayList;

import listeners.ItemActionListener;
import models.CategoryItem;
import music.radio.ava.App;

/**
 * Lists watch-later videos and narrows them by the first letter of the artist name; "All" shows
 * every video.
 */
public class VideoFilterViewModel extends a0_2 implements ItemActionListener {

    public q_2<ArrayList<VideoMedia>> videos = new q_2<>(null);
    public q_2<ArrayList<CategoryItem>> filters = new q_2<>(null);
    public q_2<String> selectedFilter = new q_2<>("All");
    public WatchLaterLocalSource repository;

    public VideoFilterViewModel(WatchLaterLocalSource repository) {
        this.repository = repository;

        filters.l(CategoryItem.createList());
        // Starts unfiltered, which matches the initial selectedFilter of "All".
        videos.l(VideoEntity.toVideoMedia(this.repository.getWatchLaterVideos()));

    }

    @Override
    public void onMediaClick(Object item) {
        if (item instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) item;
            Navigator.openSongList(videoMedia.getId());

        } else if (item instanceof CategoryItem) {
            CategoryItem filterItem = (CategoryItem) item;
            // Tapping the filter that is already selected returns without reloading.
            if (filterItem.title.equals(selectedFilter.d())) return;

            String translatedName = filterItem.title;
            selectedFilter.l(translatedName);

            // The list is re-read on each change, so filtering always starts from the full
            // watch-later list rather than from the last result.
            ArrayList<VideoEntity> watchLater = repository.getWatchLaterVideos();
            String letter = selectedFilter.d();
            ArrayList<VideoMedia> filtered;
            if (letter.equals("All")) {
                filtered = VideoEntity.toVideoMedia(watchLater);
            } else {
                // keep the videos whose name in the current language starts with the selected letter
                ArrayList<VideoEntity> matches = new ArrayList<>();
                for (VideoEntity entity : watchLater) {
                    // Only the name in the active language is tested. It is upper-cased before the
                    // check, so "abc" matches "A", but the letter itself is not upper-cased.
                    if ((((MainComponent) App.instance.appComponent).languageManager().isEnglish() ? entity.artistName : entity.artistNameFa).toUpperCase().startsWith(letter)) {
                        matches.add(entity);
                    }
                }
                filtered = VideoEntity.toVideoMedia(matches);
            }
            videos.l(filtered);
        }
    }

    @Override
    public void onMediaLongClick(Object media) {

    }

    @Override
    public void onMediaSelected(Object object) {

    }
}
