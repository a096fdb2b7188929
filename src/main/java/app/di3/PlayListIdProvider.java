/*
 * Reads KEY_PLAY_LIST_ID from the PlaylistModule fragment's arguments, where a missing key yields
 * 0, and returns it boxed as a Long.
 */
package app.di3;

import javax.inject.Provider;

public final class PlayListIdProvider implements Provider {

    public final PlaylistModule holder;

    public PlayListIdProvider(PlaylistModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.context.getArguments().getLong("KEY_PLAY_LIST_ID");
    }
}
