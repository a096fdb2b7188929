/*
 * A Provider that builds a new PlaybackQueue on each get(), passing in a SongMediaRepository taken
 * from its own provider. The queue's contents are static, so every instance shares them.
 */
package app.media;

import app.data.SongMediaRepository;

import javax.inject.Provider;

public final class PlaybackQueueFactory implements Provider {
    public final Provider<SongMediaRepository> apiProvider;


    public PlaybackQueueFactory(Provider<SongMediaRepository> apiProvider ) {

        this.apiProvider =apiProvider;

    }

    @Override
    public Object get() {
        SongMediaRepository api = apiProvider.get();
        return new PlaybackQueue(
                api
        );
    }
}
