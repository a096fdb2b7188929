/*
 * Binds the audio-quality sheet: the constructor finds five views in the inflated layout, hands
 * two containers to SearchHeaderBinding and keeps the root and two text views itself.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings then clears the
 * flags under the lock and, if that bit was set, fills in the title and subtitle strings. No
 * variable or observed field feeds the layout, so the texts are applied again only after an
 * invalidation.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class AudioSheetBinding extends SearchHeaderBinding {
    /**
     * Maps layout ids to slots in the views array. Slots 3 and 4 are found by id, while slots 0, 1
     * and 2 come from the layout's binding tags.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerLQAudioSheet, 3);
        sViewsWithIds.put(R.id.containerHQAudioSheet, 4);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;

    public AudioSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots, 0 to 4, matching the casts in the private constructor. No layouts are
        // included.
        this(bindingComponent, view, 0, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));

    }
    private AudioSheetBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, Object[] views) {
        super(bindingComponent, view, 0
            , (LinearLayout) views[4]
            , (LinearLayout) views[3]
            );
        // Starts with every bit set. invalidateAll below replaces this with 1 and asks for the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.rootContainer = (LinearLayout) views[0];
        this.rootContainer.setTag(null);
        this.titleText = (CustomTextView) views[1];
        this.titleText.setTag(null);
        this.subtitleText = (CustomTextView) views[2];
        this.subtitleText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change marked while the views are
            // being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the texts are applied once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            Utils.setTextRes(titleText, R.string.txt_audio_quality);
            Utils.setTextRes(subtitleText, R.string.choose_your_audio_quality);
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }


    /** {@inheritDoc} */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
