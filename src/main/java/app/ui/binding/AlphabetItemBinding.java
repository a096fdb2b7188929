/*
 * Data binding base for the alphabet item layout. The static inflate method builds the binding
 * through the data binding library. The constructor keeps both the root view and its
 * CircularTextView as public fields.
 */
package app.ui.binding;

import Custom.CircularTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

import androidx.databinding.DataBindingUtil;
public abstract class AlphabetItemBinding extends ViewDataBinding {
    /** The root view, read by the adapter's view holder. */
    public final View rootView;

    public final CircularTextView circularText;

    public AlphabetItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CircularTextView circularText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = root;
        this.circularText = circularText;
    }

    /**
     * Inflates R.layout.alphebet_item through the data binding library with the default binding
     * component, then casts the result to this type.
     */
    public static AlphabetItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (AlphabetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alphebet_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
