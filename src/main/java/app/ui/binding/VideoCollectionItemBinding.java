/*
 * Holds the views of a video collection item (a root layout, a rounded cover image, three images
 * and three text views) for a concrete binding subclass to fill in. A static inflate creates the
 * binding from the item layout.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class VideoCollectionItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RoundedImageView coverImage;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;

    /**
     * Inflates the item layout with the default binding component and casts the result. The
     * binding the library creates for that layout must be of this type, or the cast throws
     * ClassCastException. attachToRoot has its usual LayoutInflater meaning.
     */
    public static VideoCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VideoCollectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes views the subclass has already located and stores them as final fields.
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
     */
    public VideoCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RoundedImageView coverImage, ImageView imageView1
        , ImageView imageView2, ImageView imageView3, CustomTextView textView1
        , CustomTextView textView2, CustomTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
