/*
 * Binds a two-list layout with an included empty-data view to a VideoListViewModel2 through two
 * observed LiveData. refreshing hides the first list, while isLoading shows the empty view and
 * hides the second list. Each LiveData has its own local field and dirty bit, so an update
 * recomputes only the views tied to it, while a new view model or invalidateAll recomputes both.
 * The included binding shares this binding's invalidation, pending checks, lifecycle owner and
 * execution pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListViewModel2;

import music.radio.ava.R;

import androidx.lifecycle.MutableLiveData;
public class SongsListEmptyBinding extends TwoRecyclerBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // Root slot 0 includes empty_data, and that layout's binding lands in slot 3.
        INCLUDES.setIncludes(0, new String[]{"empty_data"},
                new int[]{3}, new int[]{R.layout.empty_data});
        // With no id lookups, every view is found by its binding tag.
        VIEWS_BY_ID = null;
    }

    @NonNull
    public final ContainerBinding emptyDataBinding;
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Bit 0x1 marks a refreshing update, 0x2 an isLoading update, 0x4 a new view model and 0x8 a
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    public SongsListEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private SongsListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, 0 for refreshing and 1 for isLoading; slots 1 and 2 hold the
        // two lists.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.emptyDataBinding = (ContainerBinding) bindings[3];
        setContainedBinding(this.emptyDataBinding);
        recyclerFirst.setTag(null);
        recyclerSecond.setTag(null);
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
            // 8 falls inside both the 0xd and 0xe masks, so one invalidation recomputes every
            // visibility.
            dirtyFlags = 8;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These field ids match the ones used in updateLiveDataRegistration within
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(LiveData<Boolean> viewModelRefreshing, int fieldId) {
        // A LiveData update carries field id 0; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData viewModelIsLoading, int fieldId) {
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
        // The included binding needs the same owner for its own LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((VideoListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during the pass sets a
        // new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoListViewModel2 viewModel = this.viewModel;
        Boolean viewModelRefreshingJavaLangObjectNull = null;
        Boolean viewModelIsLoadingJavaLangObjectNull = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelRefreshingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelRefreshing = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelRefreshingGetValue = false;
        LiveData<Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a refreshing update leaves dirtyFlags at 0x1;
            // 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only recyclerFirst is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.refreshing;
                    }
                    // Moves field 0's observer to the current refreshing LiveData, or drops it
                    // when the model or field is null.
                    updateLiveDataRegistration(0, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingJavaLangObjectNull = viewModelRefreshing.getValue();
                    }


                    // A null model or value unboxes to false, leaving recyclerFirst VISIBLE; true
                    // hides it.
                    viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshingJavaLangObjectNull);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRefreshingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.refreshing.getValue() ? View.GONE : View.VISIBLE
                    viewModelRefreshingViewGONEViewVISIBLE = viewModelRefreshingGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x2 | 0x4 | 0x8, so an isLoading update, a new model or an invalidation
            // recomputes the empty view and recyclerSecond.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Moves field 1's observer to the current isLoading LiveData, or drops it when
                    // null.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingJavaLangObjectNull = viewModelIsLoading.getValue();
                    }


                    // true shows the empty view and hides recyclerSecond, while false or null does
                    // the reverse; setViewModel(null), for example, ends with the empty view GONE
                    // and both lists VISIBLE.
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNull);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // Each visibility is applied only under the mask it was computed under, since the locals
        // start at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyDataBinding.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.recyclerSecond.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerFirst.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
        }
        // The included binding's pending work runs after this binding's own views are set.
        executeBindingsOn(emptyDataBinding);
    }
}
