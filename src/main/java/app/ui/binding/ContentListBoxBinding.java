/*
 * Data binding base for the content list box layout, holding a RecyclerView and two
 * CustomTextViews. titleText and moreButton are second names for secondaryText and primaryText.
 * Each pair therefore refers to one view object, and a change made through either name shows on
 * the same view.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class ContentListBoxBinding extends ViewDataBinding {

    public final CustomTextView primaryText;

    public final RecyclerView recyclerView;

    public final CustomTextView secondaryText;

    // The title and the "see all" text under the names the home screen reads.
    public final CustomTextView titleText;
    public final CustomTextView moreButton;

    public ContentListBoxBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final RecyclerView recyclerView
            , final CustomTextView primaryText
            , final CustomTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each alias must take the same argument as its plain field; titleText pairs with
        // secondaryText and moreButton with primaryText.
        this.titleText = secondaryText;
        this.moreButton = primaryText;
        this.primaryText = primaryText;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
    }

    public static ContentListBoxBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Inflates R.layout.content_list_box through the data binding library with the default
        // binding component, then casts the result to this type.
        return (ContentListBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_list_box, null, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
