/*
 * Binds the home screen to a PlaylistViewModel, showing the Lottie loading animation according to
 * the view model's isEmpty LiveData. Setting the view model or a change of isEmpty only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then re-registers the observer on the
 * current LiveData and writes the animation's visibility. The bits are 0x1 when isEmpty changed,
 * 0x2 when the view model was replaced and 0x4 on a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistViewModel;

import com.airbnb.lottie.LottieAnimationView;

import music.radio.ava.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding2 {

    /**
     * Only the hot songs list is found by id, in slot 3; slots 0 to 2 hold the root container, the
     * hot songs container and the animation, found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerContentHotSongsHomeFrg, 3);
    }
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout hotSongsContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the isEmpty LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.hotSongsContainer = (LinearLayout) bindings[1];
        this.hotSongsContainer.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[2];
        this.loadingAnimation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so a full invalidation rereads isEmpty and rewrites
            // the animation's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the homeViewModel variable id; any other id returns false and changes nothing.
        if (8 == variableId) {
            setHomeViewModel((PlaylistViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable PlaylistViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered; any other id returns false and causes no
                // rebind.
                return onChangeHomeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeViewModelIsEmpty(LiveData<Boolean> HomeViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for any change of the LiveData's value; returning true schedules a
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int homeViewModelIsEmptyInt = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> homeViewModelIsEmpty = null;
        PlaylistViewModel homeViewModel = mHomeViewModel;
        Boolean homeViewModelIsEmptyGetValue = null;

        // 0x7 covers every input bit. For example, a change of isEmpty alone leaves 0x1, which
        // still recomputes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (homeViewModel != null) {
                homeViewModelIsEmpty = homeViewModel.isEmpty;
            }
            // Registration moves the observer to the current LiveData, or drops it when the view
            // model is null; updates arrive only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, homeViewModelIsEmpty);

            if (homeViewModelIsEmpty != null) {
                homeViewModelIsEmptyGetValue = homeViewModelIsEmpty.getValue();
            }

            // safeUnbox maps null to false, so with no view model or no value yet the animation is
            // GONE.
            boolean isEmpty = safeUnbox(homeViewModelIsEmptyGetValue);
            if (isEmpty) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // the animation is shown only while the list is empty
            homeViewModelIsEmptyInt = isEmpty ? View.VISIBLE : View.GONE;
        }
        // Same mask as the computation, so the default 0 (View.VISIBLE) is never written for a
        // value that was not computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingAnimation.setVisibility(homeViewModelIsEmptyInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
