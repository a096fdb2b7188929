/*
 * Holds the views of the filter_by_item layout: a container, two image views and a title text,
 * with no variables. inflate builds the layout with the default binding component and casts the
 * result to this type. The constructor only stores views that a concrete subclass finds.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
/**
 * filter_by_item
 */
public abstract class FilterByItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgIsActive;
    @NonNull
    public final CustomTextView txtTitle;

    // methods
    public static FilterByItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root is passed either way, so its layout parameters apply; attachToRoot decides whether
        // the row is also added to root.
        return (FilterByItemBinding)inflateInternal(inflater, R.layout.filter_by_item,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public FilterByItemBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
        @NonNull LinearLayout containerLayout, @NonNull ImageView imgFilter, @NonNull ImageView imgIsActive,
        @NonNull CustomTextView txtTitle) {
        // localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = containerLayout;
        this.imgFilter = imgFilter;
        this.imgIsActive = imgIsActive;
        this.txtTitle = txtTitle;
    }
}
