/*
 * Finds the toggle buttons, their group and the view pager by id and hands them to
 * DownloadsTabsBinding, keeping only the root layout itself. Nothing is bound and nothing is
 * observed, so the dirty flags only record whether a pass is pending. invalidateAll sets the
 * single bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import Custom.CustomViewPager;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class DownloadsTabsBindingImpl extends DownloadsTabsBinding {
    /**
     * Six ids map to slots 1 to 6. Slot 0 is the root layout, which comes from its binding tag.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toggleBtnsDownloadsFrg, 1);
        sViewsWithIds.put(R.id.btnTracksDownloadsFrg, 2);
        sViewsWithIds.put(R.id.btnVideosDownloadsFrg, 3);
        sViewsWithIds.put(R.id.btnAlbumsDownloadsFrg, 4);
        sViewsWithIds.put(R.id.btnPlaylistsDownloadsFrg, 5);
        sViewsWithIds.put(R.id.viewPagerDownloadsFrg, 6);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DownloadsTabsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six views found by id.
        this(bindingComponent, view, 0, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));

    }
    private DownloadsTabsBindingImpl(DataBindingComponent bindingComponent, View view, int localFieldCount, Object[] views) {
        // Slots are reordered to match the super constructor's parameters: albums 4, playlists 5,
        // tracks 2, videos 3, toggle group 1 and pager 6. Each cast must match the view type in
        // its slot.
        super(bindingComponent, view, 0
            , (ThemedButton) views[4]
            , (ThemedButton) views[5]
            , (ThemedButton) views[2]
            , (ThemedButton) views[3]
            , (ThemedToggleButtonGroup) views[1]
            , (CustomViewPager) views[6]
            );
        // Every bit is set first; invalidateAll then replaces the flags with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /** {@inheritDoc} */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }


    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
