/*
 * Abstract binding for a trending-song item that keeps its root view, a root LinearLayout and a
 * rounded cover image, all received through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class TrendSongItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View root;

    public final LinearLayout rootLayout;
    public final RoundedImageView coverImage;

    /**
     * Inflates R.layout.trend_song_item with the default binding component; the cast assumes that
     * the layout's binding extends this class.
     */
    public static TrendSongItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TrendSongItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trend_song_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public TrendSongItemBinding(Object bindingComponent, View root, int numComponent, LinearLayout rootLayout2, RoundedImageView coverImage2) {
        super(bindingComponent, root, numComponent);
        // The root argument is kept as given: it is the same view handed to ViewDataBinding.
        this.root = root;
        this.rootLayout = rootLayout2;
        this.coverImage = coverImage2;
    }
}
