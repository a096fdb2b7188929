/*
 * Turns the Room rows of a video playlist into VideoMediaInfo objects by parsing each row's stored
 * videoInfo JSON, keeping the row order. An empty result sets the owner's isEmpty to true, but a
 * non-empty result does not set it back to false.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import Repository.Remote.Video.VideoMediaInfo;

import app.media.cache.VideoPlaylist;

import java.util.ArrayList;
import java.util.List;

public class VideoPlaylistMapper implements Function {
    public final VideoPlaylistViewModel owner;

    public VideoPlaylistMapper(VideoPlaylistViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        List<VideoPlaylist> videoPlaylists = (List<VideoPlaylist>) o;
        if (videoPlaylists.size() == 0) {
            owner.isEmpty.setValue(true);
        }
        ArrayList<VideoMediaInfo> songList = new ArrayList<>();
        for (VideoPlaylist bean : videoPlaylists) {
            songList.add(VideoMediaInfo.getFromJson(bean.videoInfo));
        }
        return songList;
    }
}
