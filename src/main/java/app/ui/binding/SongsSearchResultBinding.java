/*
 * Abstract binding for the songs section of search results: a RecyclerView and a title text, with
 * btnMore pointing at the same title object. inflate creates it from R.layout.songs_search_result
 * through the default binding component. SongsSearchHeaderBindingImpl is one subclass, and it
 * fills in the texts.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class SongsSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView titleText;
    /** The same view as titleText: the section header that opens the full list. */
    public final CustomTextView btnMore;

    @NonNull
    public static SongsSearchResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup,
                                                   boolean attachToParent) {
        // The layout is always inflated without a parent
        return (SongsSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.songs_search_result, null,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public SongsSearchResultBinding(Object bindingComponent, View root, int localFieldCount,
                                    RecyclerView recyclerView, CustomTextView titleText) {
        // Because btnMore and titleText share one reference, changing the view through either name
        // affects what the other shows.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.btnMore = titleText;
    }
}
