package app.media;

import w0.b;

/**
 * Both callbacks are empty, and the repository argument is not kept.
 */
public class SongListCallback implements w0.d<s0.m0_2> {
    public SongListCallback(ApiService repository) {

    }

    @Override
    public void a(b<s0.m0_2> call, Throwable t) {

    }

    @Override
    public void b(b<s0.m0_2> call, w0.x_2<s0.m0_2> response) {
    }
}
