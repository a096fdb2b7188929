package app.media;

import app.viewmodel.GenreVideosListener;

import enums.GenrePostType;

import java.util.ArrayList;

import w0.b;

import x.e;

public class VideosCallback implements x.d {

    public final ApiService.VideosHolder holder;
    public final ApiService owner;

    public VideosCallback(ApiService owner, ApiService.VideosHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void b() {
        ((GenreVideosListener) holder).viewModel.loading.l(Boolean.TRUE);
    }

    @Override
    public void a(b call, e error) {
        ApiService.parseError(owner, error);
        GenreVideosListener listener = (GenreVideosListener) holder;
        listener.viewModel.postType.l(GenrePostType.VIDEO);
        listener.viewModel.loading.l(Boolean.FALSE);
    }

    @Override
    public void c(b call, Object response) {
        ArrayList videos = (ArrayList) response;
        GenreVideosListener listener = (GenreVideosListener) holder;
        listener.viewModel.postType.l(GenrePostType.VIDEO);
        listener.viewModel.loading.l(Boolean.FALSE);
        if (videos != null) {
            if (videos.size() == 0) {
                // Only show the empty state when nothing was loaded before
                if (listener.viewModel.videos.d() == null) {
                    listener.viewModel.postType.l(GenrePostType.EMPTY);
                }
            } else {
                if (listener.viewModel.videos.d() == null) {
                    listener.viewModel.videos.l(videos);
                } else {
                    listener.viewModel.videos.d().addAll(videos);
                    g0.p.q_2 loadedVideos = listener.viewModel.videos;
                    loadedVideos.l(loadedVideos.d());
                }
                if (listener.notifyLoaded) {
                    listener.viewModel.onVideosLoaded();
                }
            }
        }
    }

}
