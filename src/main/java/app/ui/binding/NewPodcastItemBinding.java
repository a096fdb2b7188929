/*
 * Abstract binding for a new-podcast item with a root LinearLayout, a rounded cover image and a
 * duration text view passed in by a concrete subclass. The static inflate builds the
 * new_podcast_item layout through inflateInternal with the default binding component.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public abstract class NewPodcastItemBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final CustomTextView durationText;
    public final LinearLayout rootLayout;

    public NewPodcastItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RoundedImageView coverImage, CustomTextView durationText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.durationText = durationText;
    }

    public static NewPodcastItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for new_podcast_item is a
        // NewPodcastItemBinding; attachToRoot decides whether the view is added to the parent at
        // once.
        return (NewPodcastItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_podcast_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
