package app.api.podcast;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

public interface PodcastApi {
    /**
     * New podcasts come from home.php; the full podcast list comes from podcast.php.
     */
    @e("home.php?type=new-podcast")
    f<ArrayList<SongMedia>> fetchNewPodcasts(
            @r_2("page") long page
    );

    @e("podcast.php")
    f<ArrayList<SongMedia>> fetchPodcasts(
            @r_2("page") long page
    );
}
