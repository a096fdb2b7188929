/*
 * Pairs a bottom-sheet fragment with its BaseListBinding, kept as commentsState, for the comment
 * providers that need the fragment, the binding or both.
 */
package app.di3;

import app.ui.binding.BaseListBinding;
import app.screen.BaseBottomSheetFragment;

public class CommentsHolder {

    public BaseBottomSheetFragment fragment;
    public BaseListBinding commentsState;

    public CommentsHolder(BaseBottomSheetFragment fragment, BaseListBinding commentsState) {
        this.fragment = fragment;
        this.commentsState = commentsState;
    }
}
