/*
 * Backs a video history list filtered by category tag. The constructor publishes the category list
 * and starts HistoryVideosLoader on a new thread, which fills videos and calls filterVideos.
 * Clicking a video opens its song list by id. Clicking a category changes selectedTag and filters
 * again.
 */
package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.VideoInfoStore;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;

import java.util.ArrayList;

public class VideoListViewModel extends ViewModel implements ItemActionListener {
    public MutableLiveData<ArrayList<VideoMedia>> videoList = new MutableLiveData<>(null);
    public VideoInfoStore repository;
    /**
     * The unfiltered list, written by the loader thread. It is null until the loader finishes.
     */
    public ArrayList<VideoMedia> videos;

    public MutableLiveData<ArrayList<CategoryItem>> tags = new MutableLiveData<>(null);
    public MutableLiveData<String> selectedTag = new MutableLiveData<>("All");
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);

    public VideoListViewModel(VideoInfoStore repository) {
        this.repository = repository;
        tags.setValue(CategoryItem.getAll());
        new Thread(new HistoryVideosLoader(this)).start();
    }

    @Override
    public void onItemClicked(Object data) {
        if (data instanceof VideoMedia) {
            Navigator.openSongList(((VideoMedia) data).getId());
        } else if (data instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) data;
            // A click is ignored when the item's title equals the selected tag. Otherwise the
            // item's name becomes the new tag.
            if (categoryItem.title.equals(selectedTag.getValue())) return;
            selectedTag.setValue(categoryItem.name);
            filterVideos();
        }
    }

    public final void filterVideos() {
        String tag = selectedTag.getValue();
        ArrayList<VideoMedia> temp = new ArrayList<>();
        // With "All" the unfiltered list is published as it is, even while it is still null.
        if (tag.equals("All")) {
            temp = videos;
        } else if (videos != null) {
            for (VideoMedia video : videos) {
                // A video matches when its localized name, upper-cased, starts with the tag. For
                // example, tag "B" keeps a video named "beat".
                if (video.getMusicNameByLocal().toUpperCase().startsWith(tag)) {
                    temp.add(video);
                }
            }
        }
        // postValue lets this run from the loader thread. A null or empty result sets isEmpty to
        // true.
        isEmpty.postValue(temp == null || temp.size() == 0);
        videoList.postValue(temp);
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    public void onItemRemoved(Object data) {

    }
}
