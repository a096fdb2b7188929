/*
 * Shows a downloaded-playlists screen made of an alphabet index list, a content list and an
 * included empty-state layout, and drives their visibility from two boolean LiveData values on the
 * view model. setViewModel and the LiveData change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, re-subscribes to
 * whichever LiveData the bits touch, and applies visibility only to the views those bits cover.
 * The included empty-data binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import app.viewmodel.DownloadedPlaylistsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class HomeListsBinding extends AlphabetListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: viewModel.isLoading, bit 1: viewModel.isEmpty, bit 2: viewModel, bit 3: invalidate all
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ContainerBinding emptyDataBinding;

    static
    {
        // Declares one include at slot 3 of the mapped views. The 4 passed to mapBindings covers
        // the root at 0, the two lists at 1 and 2, and this include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"empty_data"}, new int[] {3}, new int[] {R.layout.empty_data});
        sViewsWithIds = null;
    }

    public HomeListsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings registers for isLoading
        // and isEmpty and which onFieldChange dispatches on.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.emptyDataBinding = (ContainerBinding) bindings[3];
        // Makes the include's rebind requests go through this binding, so both update in one pass.
        setContainedBinding(this.emptyDataBinding);
        this.alphabetList.setTag((String) null);
        this.contentList.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone. It is part of every mask in executeBindings, so a full pass recomputes
            // and writes all three visibilities.
            dirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        if (8 == variableId) {
            setViewModel((DownloadedPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DownloadedPlaylistsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both the 0xd and 0xe masks, so a new view model re-registers and
            // re-reads both LiveData values on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings follow one lifecycle.
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for isLoading and 1 for
        // isEmpty. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData observers report field id 0. Only that id sets the bit, and the true result
        // makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadedPlaylistsViewModel viewModel = this.viewModel;
        int emptyDataVisibility = View.GONE;
        int contentListVisibility = View.VISIBLE;
        int alphabetListVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: an isLoading change, a new view model, or a full invalidate.
            // For example, a lone isLoading change sets 0x1, which passes this mask but not 0xe,
            // so only the alphabet list is touched.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // With no view model this passes null, which drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a null or missing value into false, so with no view model the
                // alphabet list stays visible.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoading ? 0x80L : 0x40L;
                }
                alphabetListVisibility = isLoading ? View.GONE : View.VISIBLE;
            } else {
                alphabetListVisibility = View.VISIBLE;
            }
            // 0xe is bits 1, 2 and 3: an isEmpty change, a new view model, or a full invalidate.
            long emptyFlags = dirtyFlags & 0xeL;
            if (emptyFlags != 0) {
                LiveData<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if (emptyFlags != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // When isEmpty is true the content list is hidden and the empty layout shown.
                // Otherwise the content list shows and the empty layout keeps its GONE default.
                contentListVisibility = isEmpty ? View.GONE : View.VISIBLE;
                if (isEmpty) {
                    emptyDataVisibility = View.VISIBLE;
                }
            } else {
                emptyDataVisibility = View.VISIBLE;
            }
        } else {
            alphabetListVisibility = View.VISIBLE;
            emptyDataVisibility = View.VISIBLE;
        }
        // Visibilities are written only under the same masks that computed them, so the VISIBLE
        // fallbacks set in skipped branches never reach the views.
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyDataBinding.getRoot().setVisibility(emptyDataVisibility);
            this.contentList.setVisibility(contentListVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.alphabetList.setVisibility(alphabetListVisibility);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(emptyDataBinding);
    }
}
