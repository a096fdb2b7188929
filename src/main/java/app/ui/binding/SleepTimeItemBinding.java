/*
 * Abstract binding for a sleep-timer row with an icon and a label; it keeps the root view as
 * rootView and inflates the row layout through data binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

public abstract class SleepTimeItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView label;

    public SleepTimeItemBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, LinearLayout rootLayout, ImageView iconImage, CustomTextView label) {
        super(bindingComponent, root, localFieldCount);
        // rootView is the same view given to the ViewDataBinding constructor, so it matches
        // getRoot().
        this.rootView = root;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.label = label;
    }

    @NonNull
    public static SleepTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is used, and the inflated binding is cast to this type.
        return (SleepTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sleep_time_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
