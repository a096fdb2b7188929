/*
 * Binds an album-list layout to an AlbumListViewModel3 so that a Lottie animation is visible only
 * while the model's isLoading LiveData holds true. setData, invalidateAll and a change on
 * isLoading each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags, re-registers the single observer on the current isLoading and sets the
 * animation's visibility. The RecyclerView is only located and handed to the base class, never
 * updated here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel.AlbumListViewModel3;
import music.radio.ava.R;

public class NewAlbumsHomeBindingImpl extends ListBinding  {

    /**
     * The RecyclerView is found by id and placed in slot 3; the root, container and animation are
     * found through their tags in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerContentNewAlbumsHomeFrg, 3);
    }
    public final RelativeLayout rootLayout;
    public final LinearLayout containerLayout;
    // bits: 0x1 data.isLoading, 0x2 data, 0x4 invalidate all
    public long dirtyFlags = -1;
    // animation view
    public final LottieAnimationView animationView;
    public NewAlbumsHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewAlbumsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for isLoading.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; the invalidate-all bit alone is enough, since the 0x7
                // mask in executeBindings covers it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is taken, and its value must be an AlbumListViewModel3 or the cast throws;
        // other ids return false.
        if (8 == variableId) {
            setData((AlbumListViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(AlbumListViewModel3 Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading registration made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangedataIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangedataIsLoading(LiveData<Boolean> dataIsLoading, int fieldId) {
        // field id 0 means the whole value changed
        switch (fieldId) {
            case 0 :
                                synchronized(this) {
                                    dirtyFlags |= 0x1L;
                                }
                                // Returning true makes the framework schedule a rebind.
                                return true;
            default :
                                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives during the pass from
            // being lost, since it sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumListViewModel3 data = this.data;
        LiveData<Boolean> dataIsLoading = null;
        int booleanViewVISIBLEViewGONE = 0;
        Boolean dataIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxdataIsLoadingGetValue = false;

        // 0x7 covers all three bits, so any change re-evaluates isLoading.
        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.isLoading
                    dataIsLoading = data.isLoading;
                }
                // With a null model this passes null, removing the observer on any earlier
                // isLoading.
                updateLiveDataRegistration(0, dataIsLoading);



                if (dataIsLoading != null) {
                    // read data.isLoading.getValue()
                    dataIsLoadingGetValue = dataIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxdataIsLoadingGetValue = ViewDataBinding.safeUnbox(dataIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxdataIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLoading.getValue()) ? View.VISIBLE : View.GONE
                booleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxdataIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.animationView.setVisibility(booleanViewVISIBLEViewGONE);
        }
    }
}
