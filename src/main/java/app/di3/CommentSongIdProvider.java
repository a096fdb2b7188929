/*
 * Reads the commentSongIDKey long from the CommentsHolder fragment's arguments, boxed as Long,
 * giving 0 when the key is absent.
 */
package app.di3;

import javax.inject.Provider;

public final class CommentSongIdProvider implements Provider {
    public final CommentsHolder holder;

    public CommentSongIdProvider(CommentsHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Long.valueOf(this.holder.fragment.getArguments().getLong("commentSongIDKey", 0L));
    }
}
