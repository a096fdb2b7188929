/*
 * Shows the watch-later videos with a letter filter. The constructor loads the letter filter items
 * and the full watch-later list. Clicking a letter re-reads watch-later from the repository and
 * keeps the videos whose artist name, English or Fa according to the current language, starts with
 * that letter. Clicking a video opens its song list.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Video.VideoMedia;

import app.data.WatchLaterLocalSource;
import app.media.Navigator;
import app.media.cache.VideoEntity;

import app.di.AppComponent;

import java.util.ArrayList;

import listeners.ItemActionListener;
import app.model.CategoryItem;
import music.radio.ava.App;

public class VideoFilterViewModel extends ViewModel implements ItemActionListener {

    public MutableLiveData<ArrayList<VideoMedia>> videos = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> filters = new MutableLiveData<>(null);
    /**
     * Starts as All, the value that shows every video.
     */
    public MutableLiveData<String> selectedFilter = new MutableLiveData<>("All");
    public WatchLaterLocalSource repository;

    public VideoFilterViewModel(WatchLaterLocalSource repository) {
        this.repository = repository;

        filters.setValue(CategoryItem.createLetterItems());
        videos.setValue(VideoEntity.toVideoMedia(this.repository.getWatchLaterVideos()));

    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) item;
            Navigator.openSongList(videoMedia.getId());

        } else if (item instanceof CategoryItem) {
            CategoryItem filterItem = (CategoryItem) item;
            // Clicking the filter that is already selected returns without re-reading the
            // repository.
            if (filterItem.title.equals(selectedFilter.getValue())) return;

            String translatedName = filterItem.title;
            selectedFilter.setValue(translatedName);

            // Read fresh on each filter change, so the list reflects the repository's current
            // contents.
            ArrayList<VideoEntity> watchLater = repository.getWatchLaterVideos();
            String letter = selectedFilter.getValue();
            ArrayList<VideoMedia> filtered;
            if (letter.equals("All")) {
                filtered = VideoEntity.toVideoMedia(watchLater);
            } else {
                // keep the videos whose name in the current language starts with the selected letter
                ArrayList<VideoEntity> matches = new ArrayList<>();
                for (VideoEntity entity : watchLater) {
                    // The name is upper-cased before startsWith, so with letter B an artist name
                    // beginning with a lowercase b matches; the letter itself is compared as
                    // given.
                    if ((((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? entity.artistName : entity.artistNameFa).toUpperCase().startsWith(letter)) {
                        matches.add(entity);
                    }
                }
                filtered = VideoEntity.toVideoMedia(matches);
            }
            videos.setValue(filtered);
        }
    }

    @Override
    public void onItemRemoved(Object media) {

    }

    @Override
    public void onItemSelected(Object object) {

    }
}
