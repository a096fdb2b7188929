/*
 * Binds a banner-ad card made of a cover image set to a fixed drawable, a title text taken from
 * the title variable, and an included banner layout. setTitle marks only the title bit, while
 * invalidateAll marks the image and the title, so the image is written on the first pass and after
 * later invalidations but not when the title changes. The inherited includedEmpty binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import music.radio.ava.R;

import utils.Utils;

public class MediumBannerAdBinding extends TitleImageBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // Root slot 0 includes the banner layout, and that layout's binding lands in slot 3.
        INCLUDES.setIncludes(0, new String[]{"layout_ads_medium_banner"},
                new int[]{3}, new int[]{R.layout.layout_ads_medium_banner});
        VIEWS_BY_ID = null;
    }

    @NonNull
    public final RelativeLayout relativeContainer;
    /**
     * Bit 0x1 marks a change reported for local field 0, 0x2 a new title and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public MediumBannerAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private MediumBannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field; slots 1 and 2 hold the cover image and the title text.
        super(bindingComponent, root, 1, (AdBannerBinding) bindings[3], (ImageView) bindings[1], (CustomTextView) bindings[2]);
        imgCover.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[0];
        this.relativeContainer.setTag(null);
        txtTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is typed as the banner binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedEmptyAdBanner((AdBannerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedEmptyAdBanner(AdBannerBinding includedEmptyAdBanner,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; the value must be a String or null, or the cast
        // throws.
        if (1 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // Only an invalidation (0x4) rewrites the cover, which passes the image view and the
        // drawable id to Utils.setImageRes.
        if ((dirtyFlags & 0x4L) != 0) {

            Utils.setImageRes(this.imgCover, R.drawable.ic_logo_with_title);
        }
        // 0x6 covers a new title and an invalidation. For example, setTitle("News") leaves 0x2, so
        // 0x2 & 0x4 is 0 and the image is skipped, while 0x2 & 0x6 is 2 and the text becomes
        // "News".
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        executeBindingsOn(includedEmpty);
    }
}
