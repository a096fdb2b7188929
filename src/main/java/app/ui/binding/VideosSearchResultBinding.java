package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

public abstract class VideosSearchResultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    /** The same view as titleText: the section header that opens the full list. */
    public final CustomTextView btnMore;

    // The parent is not passed on; the layout is always inflated without one
    public static VideosSearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With a null parent, z cannot attach the view, so the caller must add the returned root
        // to its container itself.
        return (VideosSearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.videos_search_result,
                null, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both views are fixed at construction; subclasses pass them from their mapped slots.
     */
    public VideosSearchResultBinding(Object obj, View view, int i2, RecyclerView recyclerView2,
            CustomTextView customTextView) {
        super(obj, view, i2);
        this.recyclerView = recyclerView2;
        this.titleText = customTextView;
        this.btnMore = customTextView;
    }
}
