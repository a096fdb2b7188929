/*
 * Binds a genre screen's title text to the GenreViewModel's title LiveData and exposes the genre
 * RecyclerView located by id. Setting the view model, or a change of the title, sets a dirty bit
 * and requests a rebind. executeBindings then re-registers the title LiveData in slot 0 and writes
 * its current value into the title view, or null when there is no view model.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.GenreViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
public class GenresFragmentBinding extends SingleListBinding {

    /**
     * Only the RecyclerView is located by id, at slot 2. The container and title at slots 0 and 1
     * are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout genresContainer;
    public final CustomTextView titleText;
    /**
     * Bits: 1 title value, 2 view model, 4 full rebind. The initial -1 counts as pending work
     * until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerViewContentGenresFrg, 2);
    }

    public GenresFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GenresFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2]);
        this.genresContainer = (LinearLayout) bindings[0];
        this.genresContainer.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and lies inside the 0x7 mask, so the first pass always sets
            // the title.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title LiveData registered in executeBindings. Only field id 0
                // marks it dirty, and any other slot reports no change.
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle,
                                           int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setViewModel((GenreViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public void setViewModel(GenreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelTitleD = null;
        GenreViewModel viewModel = this.viewModel;


        // 0x7 matches any of the three bits, so every pass with work re-reads and rewrites the
        // title. With a null view model the LiveData is null, slot 0's registration is cleared and
        // the text is set to null.
        if ((dirtyFlags & 0x7) != 0) {


            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleD = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewBindingAdapter
                    .setText(this.titleText, viewModelTitleD);
        }
    }

}
