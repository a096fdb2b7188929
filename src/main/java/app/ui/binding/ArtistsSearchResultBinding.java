/*
 * Exposes the artists section of the search results as a RecyclerView plus a header text, with
 * btnMore handed the same header object. inflate creates the binding from
 * R.layout.artists_search_result through the default binding component and casts the result to
 * this type.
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
public abstract class ArtistsSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView headerText;
    /** The same view as headerText: the section header that opens the full list. */
    public final CustomTextView btnMore;

    @NonNull
    public static ArtistsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated without a parent
        return (ArtistsSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artists_search_result, null,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public ArtistsSearchResultBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView, CustomTextView headerText) {
        // headerText and btnMore end up as one reference, so a listener or text set through either
        // name applies to the same view.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.btnMore = headerText;
    }
}
