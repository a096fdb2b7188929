/*
 * Holds count LiveData for a counters screen. The song, album, artist and video counts start at 0,
 * while playlistCount stays null until it is assigned from outside.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public class CountersViewModel extends ViewModel {

    // Downloaded playlists; the screen sets it from the playlist table before observing.
    public LiveData<Integer> playlistCount;
    public LiveData<Integer> songCount;
    public LiveData<Integer> albumCount;
    public LiveData<Integer> artistCount;
    public LiveData<Integer> videoCount;

    public CountersViewModel() {
        songCount = new MutableLiveData<>(0);
        albumCount = new MutableLiveData<>(0);
        artistCount = new MutableLiveData<>(0);
        videoCount = new MutableLiveData<>(0);
    }

}
