/*
 * Binds a list screen to a VideoArtistViewModel, driving three visibilities from two of its
 * LiveData fields: isEmpty switches between the included empty_data placeholder and the
 * RecyclerView, and isLoading shows or hides a Lottie animation. setData, invalidateAll and the
 * two change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then
 * reads and clears the flags, and for each LiveData whose own bit, the data bit or the
 * invalidate-all bit is set, re-registers its observer and updates only the views that depend on
 * it. The included binding shares the lifecycle owner and runs after this one's updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel.VideoArtistViewModel;
import music.radio.ava.R;

public class ContentListBindingImpl extends SingleListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 1 holds empty_data, whose binding goes to slot 4 of the 5-slot
        // array; with no id map, views are found only through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"empty_data"}, new int[] {4}, new int[] {R.layout.empty_data});
        sViewsWithIds = null;
    }
    public final RelativeLayout rootLayout;
    public final LinearLayout containerLayout;
    public final ContainerBinding emptyData;
    // bits: 0x1 data.isEmpty, 0x2 data.isLoading, 0x4 data, 0x8 invalidate all
    public long dirtyFlags = -1;
    // animation view
    public final LottieAnimationView animationView;
    public ContentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for isEmpty and 1 for isLoading; the RecyclerView
        // comes from slot 2.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emptyData = (ContainerBinding) bindings[4];
        setContainedBinding(this.emptyData);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.animationView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit, which both masks 0xd and
                // 0xe contain, so every view is recomputed.
                dirtyFlags = 0x8L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as well.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is taken, and its value must be a VideoArtistViewModel or the cast throws.
        if (8 == variableId) {
            setData((VideoArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(VideoArtistViewModel Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included layout so its observers follow the same lifecycle.
        emptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 for isEmpty, 1 for isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsEmpty(MutableLiveData<Boolean> dataIsEmpty, int fieldId) {
        // field id 0 means the whole value changed
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true has the framework schedule a rebind.
                return true;
            } }
        return false;
    }
    private boolean onChangeDataIsLoading(LiveData<Boolean> dataIsLoading, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            } }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // new bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoArtistViewModel data = this.data;
        int dataIsEmptyViewVISIBLEViewGONE = 0;
        int dataIsEmptyViewGONEViewVISIBLE = 0;
        int dataIsLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> dataIsEmpty = null;
        LiveData<Boolean> dataIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the isEmpty, data and invalidate-all bits. Example: only isLoading
            // changed, so flags are 0x2; 0x2 & 0xd is 0 and the empty-state views are skipped,
            // while 0x2 & 0xe is 0x2 and the animation is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.isEmpty
                    dataIsEmpty = data.isEmpty;
                }
                // A null dataIsEmpty unregisters slot 0, so a previous model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, dataIsEmpty);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsEmptyGetValue = ViewDataBinding.safeUnbox(dataIsEmpty != null ? dataIsEmpty.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                dataIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
                dataIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEmptyGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.isLoading
                    dataIsLoading = data.isLoading;
                }
                // Same for slot 1: a missing model leaves no observer on an old isLoading.
                updateLiveDataRegistration(1, dataIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue = ViewDataBinding.safeUnbox(dataIsLoading != null ? dataIsLoading.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: isLoading true makes the animation VISIBLE; false or null makes it
                // GONE.
                dataIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.emptyData.getRoot().setVisibility(dataIsEmptyViewVISIBLEViewGONE);
                this.recyclerView.setVisibility(dataIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.animationView.setVisibility(dataIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included placeholder's own bindings after its root's visibility is set.
        executeBindingsOn(this.emptyData);
    }
}
