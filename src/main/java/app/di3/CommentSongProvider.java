package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import app.screen.BaseBottomSheetFragment;

/**
 * Exposes the bottom sheet fragment held by CommentsHolder and returns the same instance on each
 * call.
 */
public final class CommentSongProvider implements Provider {
    public final CommentsHolder holder;

    public CommentSongProvider(CommentsHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BaseBottomSheetFragment fragment = this.holder.fragment;
        l1.s(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }
}
