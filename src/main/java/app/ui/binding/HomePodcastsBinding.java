/*
 * Binds a podcasts section: a RecyclerView found by id and a Lottie loading animation whose
 * visibility follows the view model's isLoading LiveData. setRecyclerViewModel stores the model,
 * sets bit 2 and requests a rebind. executeBindings then registers isLoading as observed field 0
 * and shows the animation while it holds true. When that LiveData changes, onFieldChange sets bit
 * 1 so the next pass reads the new value, and invalidateAll sets bit 4 to force a full pass.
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

import app.viewmodel.SongListViewModel2;

import music.radio.ava.R;

public class HomePodcastsBinding extends app.ui.binding.RecyclerContentBinding {
    /**
     * Only the recycler is looked up by id, at index 3; indexes 0 to 2 hold the container, content
     * layout and animation that the constructor casts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final LottieAnimationView loadingAnimation;
    public final RelativeLayout containerLayout;

    static {
        VIEW_IDS.put(R.id.recyclerContentNewPodcastsHomeFrg, 3);
    }

    public HomePodcastsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private HomePodcastsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the isLoading LiveData is observed, under local
        // id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.loadingAnimation = (LottieAnimationView) bindings[2];
        this.loadingAnimation.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 that executeBindings tests, so a full rebind re-reads
            // isLoading even when nothing else changed.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The model is accepted only under id 8, the same id that setRecyclerViewModel announces;
        // any other id returns false.
        if (8 == variableId) {
            this.setRecyclerViewModel((SongListViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRecyclerViewModel(SongListViewModel2 recyclerViewModel) {
        this.recyclerViewModel = recyclerViewModel;
        synchronized (this) {
            // Bit 2 marks a new model, so the next pass re-registers isLoading from it.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int recyclerViewModelLoadingIntVisibilityInt_tempGetValueInt_0 = 0;
        SongListViewModel2 recyclerViewModel = this.recyclerViewModel;
        boolean tempGetValueBoolean_0_0 = false;
        // Mask 7 is bits 1, 2 and 4: isLoading changed, a new model was set, or a full rebind was
        // requested.
        if ((7L & dirtyFlags) != 0L) {
            // With a null model the LiveData is null, so the registration at id 0 is dropped and
            // safeUnbox turns the missing value into false, which hides the animation.
            LiveData recyclerViewModelIsLoading = recyclerViewModel != null ? recyclerViewModel.isLoading : null;
            this.updateLiveDataRegistration(0, recyclerViewModelIsLoading);
            tempGetValueBoolean_0_0 = ViewDataBinding.safeUnbox(recyclerViewModelIsLoading != null ? (Boolean) recyclerViewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= tempGetValueBoolean_0_0 ? 16L : 8L;
            }

            // For example, isLoading true gives VISIBLE; false, a null value or a null model all
            // give GONE.
            recyclerViewModelLoadingIntVisibilityInt_tempGetValueInt_0 = tempGetValueBoolean_0_0 ? View.VISIBLE : View.GONE;
        }

        if ((7L & dirtyFlags) != 0L) {
            this.loadingAnimation.setVisibility(recyclerViewModelLoadingIntVisibilityInt_tempGetValueInt_0);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; a change reported with fieldId 0 sets bit 1 and returns
        // true, which asks for a rebind, while any other fieldId falls through to return false.
        switch (localFieldId) {
            case 0:
                LiveData localFieldObj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
            default:
                return false;
        }
    }
}
