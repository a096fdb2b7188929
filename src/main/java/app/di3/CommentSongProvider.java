/*
 * Hands out the bottom-sheet fragment stored in a CommentsHolder as an injectable value. When the
 * holder's fragment is null, Dagger's Preconditions.checkNotNull throws a NullPointerException
 * with the quoted message.
 */
package app.di3;

import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;
import dagger.internal.Preconditions;

public final class CommentSongProvider implements Provider {
    public final CommentsHolder holder;

    public CommentSongProvider(CommentsHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BaseBottomSheetFragment fragment = this.holder.fragment;
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
