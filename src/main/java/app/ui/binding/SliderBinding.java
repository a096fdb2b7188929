/*
 * Sets the home slider container's height from a Boolean variable. setVariable stores the value in
 * the inherited visible field and flags a rebind. executeBindings then picks one of two dimension
 * resources and applies it to the root RelativeLayout through Utils.setLayoutHeight. The slider
 * view itself is only captured and handed to the HomeSliderBinding superclass.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import music.radio.ava.R;

import utils.Utils;

public class SliderBinding extends HomeSliderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root layout from slot 0, resized by executeBindings.
     */
    public final RelativeLayout data;
    /**
     * Bit 1 marks a new visible value and bit 2 a full rebind; mask 3 covers both.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sliderMain, 1);
    }

    public SliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SliderView) bindings[1]);
        data = (RelativeLayout) bindings[0];
        data.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean aBoolean = visible;
        float height = 0.0F;
        if ((mDirtyFlags & 3L) != 0) {
            // null counts as false. For example, true picks _185sdp, while false or null picks
            // _140sdp.
            boolean bool = ViewDataBinding.safeUnbox(aBoolean);
            if ((mDirtyFlags & 3L) != 0)
                mDirtyFlags = bool ? (mDirtyFlags | 8L) : (mDirtyFlags | 4L);

            Resources resources;
            int dimenId;
            if (bool) {
                resources = data.getResources();
                dimenId = R.dimen._185sdp;
            } else {
                resources = data.getResources();
                dimenId = R.dimen._140sdp;
            }
            // getDimension returns the resource's size in pixels for the current display.
            height = resources.getDimension(dimenId);
        }
        if ((mDirtyFlags & 3L) != 0)
            Utils.setLayoutHeight(data, height);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only variable id accepted; the value is cast to Boolean, so any other type
        // throws ClassCastException.
        if (5 == variableId) {
            visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
