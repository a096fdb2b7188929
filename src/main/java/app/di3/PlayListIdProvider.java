package app.di3;

public final class PlayListIdProvider implements n0.a.a {

    public final PlaylistModule holder;

    public PlayListIdProvider(PlaylistModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // The long under "KEY_PLAY_LIST_ID" is read without a default and boxed to Long.
        return this.holder.context.k_2.getLong("KEY_PLAY_LIST_ID");
    }
}
