/*
 * Abstract binding for an app-update change row. It exposes the row's root, a badge, a title and a
 * container, plus two alias fields used by an adapter, and inflates the row layout through data
 * binding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

public abstract class AppUpdateItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

    @NonNull
    public final CircularTextView badgeView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView titleView;

    // The views under the names the change list adapter reads.
    public final CustomTextView descriptionText;
    public final CircularTextView indexText;

    public AppUpdateItemBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, LinearLayout rootLayout, CircularTextView badgeView,
            CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = root;
        // descriptionText and titleView name the same view object, as do indexText and badgeView,
        // so a change made through either name shows on the one view.
        this.descriptionText = titleView;
        this.indexText = badgeView;
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }

    @NonNull
    public static AppUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and adds it to
        // root when attachToRoot is true; the result is cast to this type.
        return (AppUpdateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_update_change_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
