/*
 * Binds a list screen to an ArtistSongsViewModel. It switches between the RecyclerView and an
 * included empty-data view based on isEmpty, and shows a Lottie animation view while isLoading is
 * true. Each of the two LiveData has its own local field, so an update to one marks only its own
 * bit, and executeBindings recomputes only the visibilities that depend on it. A new view model or
 * invalidateAll marks both paths. The included binding is invalidated, given the lifecycle owner
 * and executed together with this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel.ArtistSongsViewModel;

import music.radio.ava.R;

import androidx.lifecycle.MutableLiveData;
public class LottieEmptyBinding extends RecyclerBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // The include sits inside the container at slot 1, and its binding goes to slot 4.
        INCLUDES.setIncludes(1, new String[]{"empty_data"},
                new int[]{4}, new int[]{R.layout.empty_data});
        // With no id lookups, every view is found by its binding tag.
        VIEWS_BY_ID = null;
    }

    @NonNull
    public final ContainerBinding emptyDataBinding;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    /**
     * Bit 0x1 marks an isEmpty update, 0x2 an isLoading update, 0x4 a new view model and 0x8 a
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    public LottieEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private LottieEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one for each observed LiveData; slot 2 holds the
        // RecyclerView.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.relativeContainer = (RelativeLayout) bindings[0];
        this.relativeContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.emptyDataBinding = (ContainerBinding) bindings[4];
        setContainedBinding(this.emptyDataBinding);
        this.lottieView = (LottieAnimationView) bindings[3];
        this.lottieView.setTag(null);
        recyclerView.setTag(null);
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
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 alone reaches both branches of executeBindings, since it falls inside
            // both the 0xd and 0xe masks.
            dirtyFlags = 8;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field 0 is isEmpty and field 1 is isLoading, matching the ids used in
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData viewModelIsEmpty,
            int fieldId) {
        // Only a LiveData update, which carries field id 0, sets the isEmpty bit and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        // The same rule applies to isLoading, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding shares the owner, which its own LiveData observers need.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((ArtistSongsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArtistSongsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that land during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArtistSongsViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelIsEmpty = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsEmptyGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, that is, an isEmpty update, a new model or an invalidation;
            // an isLoading update alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Moves field 0's observer to the current LiveData or drops it when null; a
                    // null value then unboxes to false, which shows the list and hides the empty
                    // view.
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = viewModelIsEmptyGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, when only isLoading changes, dirtyFlags is 0x2;
            // 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the Lottie view is updated and the list
            // and empty view keep their state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Moves field 1's observer; a null value unboxes to false, so the animation
                    // view stays GONE until isLoading is true.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Visibilities are applied under the same masks they were computed under, because the
        // locals start at 0, which is View.VISIBLE, and writing an uncomputed one would show a
        // view by mistake.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyDataBinding.getRoot().setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.lottieView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The included binding's pending work runs after this binding's own views are set.
        executeBindingsOn(emptyDataBinding);
    }
}
