/*
 * Binds the main screen layout to a MainViewModel. mapBindings fills six slots: the root, the
 * bottom bar and blur view found by tag, the included mini-player binding at slot 3 inside the
 * blur view, and the pager and bottom-bar container found by id. setViewModel and change notices
 * from the include raise bits in dirtyFlags and ask for a rebind. executeBindings then pushes the
 * view model into the bottom bar and the mini player, and it always rebinds the include.
 * invalidateAll and setLifecycleOwner are forwarded to the include so both bindings stay in step.
 */
package app.ui.binding;

import Custom.BottomBarUIManager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import music.radio.ava.R;

import org.calteto.ava.blurryview.BlurView;

import app.viewmodel.MainViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class MainActivityBindingImpl extends MainActivityBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 1 holds an include of bottom_current_playing_song, whose
        // binding is placed in slot 3.
        sIncludes.setIncludes(1, new String[]{"bottom_current_playing_song"}, new int[]{3},
                new int[]{R.layout.bottom_current_playing_song});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 4);
        sViewsWithIds.put(R.id.containerBottomBarMain, 5);
    }
    // Bit 0: included binding changed, bit 1: view model set, bit 2: initial bind
    public long dirtyFlags = -1L;

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the included binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
                , (BottomBarUIManager) bindings[2]
                , (BlurView) bindings[1]
                , (CurrentPlayingSongBinding) bindings[3]
                , (LinearLayout) bindings[5]
                , (ViewPager2) bindings[4]
                , (RelativeLayout) bindings[0]
        );

        this.bottomBar.setTag(null);
        this.blurView.setTag(null);
        this.containerRelative.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        MainViewModel viewModelSelf = null;

        // Mask 0x6 covers the view-model bit and the initial-bind bit. A change reported only by
        // the include (0x1) skips this block and just rebinds the include below. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener and data are
        // applied again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // With no view model, viewModelSelf stays null and the bottom bar's listener is
                // set to null.
                viewModelSelf = viewModel.self();
            }
            this.bottomBar.setListener(viewModelSelf);
            this.bottomPlaying.setData(viewModel);
        }
        // Runs on every pass, so pending changes inside the mini player are applied even when this
        // binding's own flags are clear.
        executeBindingsOn(this.bottomPlaying);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (bottomPlaying.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Also invalidates the include, so a full rebind covers the mini player too.
        bottomPlaying.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id that setViewModel announces with notifyPropertyChanged; any other id is
        // rejected with false.
        if (6 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPlaying((CurrentPlayingSongBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomPlaying(CurrentPlayingSongBinding BottomPlaying, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the include observe LiveData with the same owner as this binding.
        bottomPlaying.setLifecycleOwner(lifecycleOwner);
    }
}
