/*
 * Binds the browser screen to a HomeViewModel2, whose refreshing and loading LiveData drive the
 * visibility of the progress bar, the scroll view and the browse container; the play button opens
 * the download screen. setBrowserViewModel and the two LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots the bits, re-registers the
 * observers and recomputes only the visibilities whose inputs changed. The bits are 0x1 when
 * refreshing changed, 0x2 when loading changed, 0x4 when the view model was replaced and 0x8 on a
 * full invalidation.
 */
package app.ui.binding;

import Custom.CustomSwipeToRefresh;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.DownloadScreen;
import app.support.FragmentNavigator;
import app.ui.event.callback.ClickListener;
import app.viewmodel.HomeViewModel2;

import music.radio.ava.R;

public class BrowserFragmentBindingImpl extends BrowserFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Views found by id rather than by binding tag are keyed to slots 5 to 14. Slots 0 to 4 come
     * from tags, and slot 0 is the swipe-to-refresh layout passed up as refreshLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleBtnsBrowserFrg, 5);
        sViewsWithIds.put(R.id.btnAllBrowserFrg, 6);
        sViewsWithIds.put(R.id.btnLatestSongsBrowserFrg, 7);
        sViewsWithIds.put(R.id.btnPopularSongsBrowserFrg, 8);
        sViewsWithIds.put(R.id.btnPodcastsBrowserFrg, 9);
        sViewsWithIds.put(R.id.btnVideosBrowserFrg, 10);
        sViewsWithIds.put(R.id.btnAlbumsBrowserFrg, 11);
        sViewsWithIds.put(R.id.btnComingSoonBrowserFrg, 12);
        sViewsWithIds.put(R.id.recyclerContentMoreBrowserFrg, 13);
        sViewsWithIds.put(R.id.container_content_browser, 14);
    }
    // views
    public final View.OnClickListener mCallback2;
    @NonNull
    public final RelativeLayout browseContainer;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ImageView playButton;

    public BrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover every index the private constructor casts out, 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the refreshing LiveData and 1 the
        // loading LiveData, matching the cases in onFieldChange.
        super(
                bindingComponent, root, 2, (ThemedButton) bindings[11], (ThemedButton) bindings[6], (ThemedButton) bindings[12], (ThemedButton) bindings[7], (ThemedButton) bindings[9], (ThemedButton) bindings[8], (ThemedButton) bindings[10], (LinearLayout) bindings[14], (RecyclerView) bindings[13], (NestedScrollView) bindings[4], (CustomSwipeToRefresh) bindings[0], (ThemedToggleButtonGroup) bindings[5])
        ;
        this.browseContainer = (RelativeLayout) bindings[2];
        this.browseContainer.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.playButton = (ImageView) bindings[1];
        this.playButton.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once the views exist; it reaches the play button only in executeBindings, when bit
        // 0x8 is set.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but every mask in executeBindings (0xf, 0xd, 0xe) includes it, so a
            // full invalidation recomputes all expressions.
            mDirtyFlags = 0x8L;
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
        // 8 is the id of the browserViewModel variable; any other id leaves the binding unchanged
        // and returns false.
        if (8 == variableId) {
            setBrowserViewModel((HomeViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrowserViewModel(@Nullable HomeViewModel2 BrowserViewModel) {
        this.mBrowserViewModel = BrowserViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both the 0xd and the 0xe masks, so a new view model recomputes
            // the refreshing and the loading visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Property 8 is announced before the rebind is requested; requestRebind only schedules
        // executeBindings and does not run it inline.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 is refreshing, 1 is
        // loading. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeBrowserViewModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeBrowserViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBrowserViewModelRefreshing(LiveData<Boolean> BrowserViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for any change of the LiveData's value; returning true tells the
            // library to schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBrowserViewModelLoading(LiveData<Boolean> BrowserViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int browserViewModelLoadingInt = 0;
        int browserViewModelLoadingInvisibleInt = 0;
        int browserViewModelRefreshingInt = 0;
        // Snapshot and clear under one lock, so a LiveData change arriving during the pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> browserViewModelRefreshing = null;
        LiveData<Boolean> browserViewModelLoading = null;
        HomeViewModel2 browserViewModel = mBrowserViewModel;
        Boolean browserViewModelRefreshingGetValue = null;
        Boolean browserViewModelLoadingGetValue = null;

        // 0xf covers all four input bits; with none of them set, nothing is recomputed or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. A loading change alone gives 0x2 & 0xd == 0, so the
            // refreshing value is neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (browserViewModel != null) {
                    browserViewModelRefreshing = browserViewModel.refreshing;
                }
                // Registering local field 0 moves the observer to the current LiveData, or drops
                // it when the view model is null. Changes reach onFieldChange only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, browserViewModelRefreshing);

                if (browserViewModelRefreshing != null) {
                    browserViewModelRefreshingGetValue = browserViewModelRefreshing.getValue();
                }

                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // LiveData hides the progress bar.
                boolean refreshing = safeUnbox(browserViewModelRefreshingGetValue);
                if (refreshing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // the progress bar is shown only while refreshing
                browserViewModelRefreshingInt = refreshing ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the loading counterpart of the refreshing mask.
            if ((dirtyFlags & 0xeL) != 0) {
                if (browserViewModel != null) {
                    browserViewModelLoading = browserViewModel.loading;
                }
                updateLiveDataRegistration(1, browserViewModelLoading);

                if (browserViewModelLoading != null) {
                    browserViewModelLoadingGetValue = browserViewModelLoading.getValue();
                }

                boolean loading = safeUnbox(browserViewModelLoadingGetValue);
                if (loading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                // The two views take opposite states: loading true gives the scroll view VISIBLE
                // and the browse container GONE, while false or null gives the reverse.
                browserViewModelLoadingInt = loading ? View.VISIBLE : View.GONE;
                browserViewModelLoadingInvisibleInt = loading ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on nothing in the view model, so it is attached only on a full
            // invalidation.
            this.playButton.setOnClickListener(mCallback2);
        }
        // The write uses the same mask as the computation. Otherwise the int defaults of 0, which
        // equal View.VISIBLE, would be written for values never computed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.browseContainer.setVisibility(browserViewModelLoadingInvisibleInt);
            this.scrollView.setVisibility(browserViewModelLoadingInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingProgress.setVisibility(browserViewModelRefreshingInt);
        }
    }

    // opens the download screen once a view model is bound
    @Override
    public final void handleClick(int variableId, View view) {
        HomeViewModel2 browserViewModel = mBrowserViewModel;
        if (browserViewModel != null) {
            // Each click creates a new DownloadScreen and hands it to the FragmentNavigator
            // singleton for the frame_activity_main container; the click's arguments are not read.
            FragmentNavigator.getInstance().openFragment(R.id.frame_activity_main, Boolean.TRUE, DownloadScreen.newInstance());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
