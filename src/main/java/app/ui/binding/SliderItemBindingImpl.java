/*
 * Concrete binding for an image slider item; it switches the root layout's height by whether the
 * item is selected. setSelected stores the Boolean, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings then picks one of two dimension resources and applies
 * it through Utils.setHeight. The ids below locate the item's images and texts, which the base
 * receives in its own parameter order.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class SliderItemBindingImpl extends ImageSliderItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // These ids take slots 1 to 5 and slot 0 is the root, hence the 6 slots asked of
        // mapBindings.
        viewIds.put(R.id.imgMainSlider, 1);
        viewIds.put(R.id.imgInfoTypeSlider, 2);
        viewIds.put(R.id.txtInfoTypeSlider, 3);
        viewIds.put(R.id.txtInfoMediaNameSlider, 4);
        viewIds.put(R.id.txtInfoArtistNameSlider, 5);
    }

    public SliderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets slot 2 (type image) and slot 1 (main image). It then gets the texts in
        // reverse slot order: 5 (artist name), 4 (media name), 3 (type).
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (RoundedImageView) bindings[1],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3]);
        // invalidateAll below replaces -1 with bit 2, so the first executeBindings sets the
        // height.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // dirty flag bits: 1 = selected changed, 2 = full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        float getHeight = 0.0f;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;

        // Either bit forces the height to be recomputed from the current selected value.
        long maskedFlags = dirtyFlags & 3;
        if (maskedFlags != 0) {
            // A null selected unboxes to false and so gets the unselected height.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (maskedFlags != 0) {
                if (isSelected)
                    dirtyFlags |= 8;
                else
                    dirtyFlags |= 4;
            }
            // Example: selected true gives the _140sdp dimension, while false or null gives
            // _120sdp. Each is read in pixels from the root layout's resources.
            if (isSelected)
                getHeight = this.rootLayout.getResources().getDimension(R.dimen._140sdp);
            else
                getHeight = this.rootLayout.getResources().getDimension(R.dimen._120sdp);
        }
        // This uses the same mask as the computation above, so the height applied is always the
        // one just computed.
        if ((dirtyFlags & 3) != 0) {
            Utils.setHeight(this.rootLayout, getHeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is selected, the only variable this binding accepts.
        if (5 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged tells observers of property 5 about the change, and requestRebind
        // schedules executeBindings to apply the new height.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
