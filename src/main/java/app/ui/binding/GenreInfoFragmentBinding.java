/*
 * Binds a genre screen to a MediaListViewModel: a progress bar follows the model's loading
 * LiveData, and the post type chooses between the option list and an included empty_data view.
 * Changes arrive as dirty bits (1 from loading, 2 from postType, 4 from setViewModel, 8 from
 * invalidateAll), which onFieldChange, setViewModel and invalidateAll set under the object's lock
 * and executeBindings clears and reads. The included empty_data binding is kept in step by
 * forwarding invalidation, the lifecycle owner and pending checks to it.
 */
package app.ui.binding;

import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaListViewModel;

import enums.GenrePostType;

import music.radio.ava.R;

public class GenreInfoFragmentBinding extends ToggleGroupSheetBinding {
    /**
     * Nine binding slots; slot 1 (rootLayout) includes empty_data, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final RelativeLayout rootLayout;
    public final ContainerBinding emptyData;
    public final ProgressBar progressBar;

    static {
        includedLayouts.setIncludes(1, new String[]{"empty_data"}, new int[]{4}, new int[]{R.layout.empty_data});
        viewsWithIds = new SparseIntArray();
        // These views are found by id rather than tag: the toggle group at slot 5 and the songs,
        // videos and podcasts buttons at slots 6, 7 and 8.
        viewsWithIds.put(R.id.toggleBtnsGenreInfoFrg, 5);
        viewsWithIds.put(R.id.btnSongsGenreInfoFrg, 6);
        viewsWithIds.put(R.id.btnVideosGenreInfoFrg, 7);
        viewsWithIds.put(R.id.btnPodcastsGenreInfoFrg, 8);
    }

    public GenreInfoFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewsWithIds));
    }

    private GenreInfoFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the podcasts, songs and videos buttons (slots 8, 6, 7), the
        // RecyclerView in slot 2 and the toggle group; the 2 is the count of observed fields,
        // matching the two LiveData registrations.
        super(component, view, 2, (ThemedButton) bindings[8], (ThemedButton) bindings[6], (ThemedButton) bindings[7],
                (RecyclerView) bindings[2], (ThemedToggleButtonGroup) bindings[5]);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[1];
        rootLayout.setTag(null);
        emptyData = (ContainerBinding) bindings[4];
        setContainedBinding(emptyData);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        optionList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirty bit 8 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MediaListViewModel viewModel = this.viewModel;
        int emptyVisibility = 0;
        int progressVisibility;
        int listVisibility;
        if ((0xfL & flags) != 0L) {
            GenrePostType type = null;
            // Mask 0xd covers bits 1, 4 and 8, so this branch reruns when loading changed, the
            // model was replaced or everything was invalidated.
            long loadingFlags = flags & 0xdL;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registration 0 observes loading, so a later change reaches onFieldChange with
                // localFieldId 0; passing null drops any earlier observer.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null value into false, so with no model or no value yet the
                // progress bar is GONE (8).
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    flags |= isLoading ? 512L : 256L;
                }
                if (!isLoading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // Mask 0xe covers bits 2, 4 and 8: postType changed, a new model was set, or
            // everything was invalidated.
            long typeFlags = flags & 0xeL;
            if (typeFlags != 0L) {
                LiveData postType;
                if (viewModel != null) {
                    postType = viewModel.postType;
                } else {
                    postType = null;
                }
                updateLiveDataRegistration(1, postType);
                if (postType != null) {
                    type = (GenrePostType) postType.getValue();
                }
                boolean isEmpty;
                if (type != null) {
                    // Example: postType EMPTY gives list 8 (GONE) and empty view 0 (VISIBLE); any
                    // other type, or a null value, gives list 0 and empty view 8.
                    isEmpty = type.equals(GenrePostType.EMPTY);
                } else {
                    isEmpty = false;
                }
                if (typeFlags != 0L) {
                    long withEmptyFlag;
                    long withListFlag;
                    if (isEmpty) {
                        // Bits 16 and above only record which branch was taken; the masks tested
                        // below cover bits 1 to 8 and ignore them.
                        withEmptyFlag = flags | 0x20L;
                        withListFlag = 128L;
                    } else {
                        withEmptyFlag = flags | 0x10L;
                        withListFlag = 64L;
                    }
                    flags = withEmptyFlag | withListFlag;
                }
                // The list is hidden and the empty view shown only for the EMPTY post type
                listVisibility = isEmpty ? 8 : 0;
                if (!isEmpty) {
                    emptyVisibility = 8;
                }
            } else {
                listVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            listVisibility = 0;
        }
        // Visibilities are written only when their inputs were dirty, so a loading change alone
        // leaves the list and the empty view untouched.
        if ((0xeL & flags) != 0L) {
            emptyData.getRoot().setVisibility(emptyVisibility);
            optionList.setVisibility(listVisibility);
        }
        if ((flags & 0xdL) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        // Runs the included binding's own pending work even when nothing here changed.
        executeBindingsOn(emptyData);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // localFieldId 1 is the postType registration and 0 is the loading one; only fieldId 0
        // marks a change, setting bit 2 or bit 1 respectively.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        emptyData.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 8 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; other ids are refused with false.
        if (8 == variableId) {
            setViewModel((MediaListViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(MediaListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 reruns both the loading branch and the post type branch, since both masks
            // include it.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
