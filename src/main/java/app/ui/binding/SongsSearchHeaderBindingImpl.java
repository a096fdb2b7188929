/*
 * Concrete binding for the songs search result layout, built on SongsSearchResultBinding.
 * mapBindings yields four slots: the list found by id at slot 3, the header text at slot 2, a
 * second text at slot 1 and the container at slot 0. It has no variables, so its only work is
 * filling the two texts from string resources whenever invalidateAll has set bit 0.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class SongsSearchHeaderBindingImpl extends SongsSearchResultBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewSongSearchBox, 3);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView mp3sText;
    public long dirtyFlags = -1L;

    public SongsSearchHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SongsSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText in the base class, which also exposes it as btnMore, so the
        // see_all text set below lands on that same view.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mp3sText = (CustomTextView) bindings[1];
        this.mp3sText.setTag(null);
        this.titleText.setTag(null);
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
        // Bit 0 is set only by invalidateAll, so the texts are written on the first bind and after
        // each full invalidation, not on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            Utils.setTextRes(this.mp3sText, R.string.txt_mp3s);
            Utils.setTextRes(this.titleText, R.string.see_all);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is ignored, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
