/*
 * Holds the views of one comment row: the root layout, author image, like image, a progress bar
 * and three texts, two of them also reachable under a second name. inflate builds the row from the
 * comment_item layout with the default binding component, and the subclass supplies the views
 * through the constructor.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class CommentItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CircleImageView authorImage;
    public final ImageView likeImage;
    public final ProgressBar followingProgress;
    /**
     * The constructor fills these from its last three parameters in order: authorName, value,
     * likesCount.
     */
    public final CustomTextView authorNameText, valueText, likesCountText;

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed through, so with attachToParent true the inflated row is added to
        // it.
        return (CommentItemBinding) inflateInternal(inflater, R.layout.comment_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    // The author image and the comment text (the view passed as likesCount) under the names the comment adapter reads.
    public final CircleImageView avatarImage;
    public final CustomTextView commentText;

    public CommentItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout,
                                 CircleImageView authorImage, ImageView like, ProgressBar progress, CustomTextView authorName,
                                 CustomTextView value, CustomTextView likesCount) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = authorImage;
        this.commentText = likesCount;
        this.rootLayout = rootLayout;
        this.authorImage = authorImage;
        this.likeImage = like;
        this.followingProgress = progress;
        this.authorNameText = authorName;
        this.valueText = value;
        this.likesCountText = likesCount;
    }
}
