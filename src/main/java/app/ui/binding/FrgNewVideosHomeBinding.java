/*
 * Binds the new-videos home layout. The constructor maps the root and the RecyclerView found by
 * id, passes the list to SingleListBinding3 and marks all bits dirty. Setting the variable stores
 * the view model, flags bit 0 and requests a rebind. executeBindings only clears the flags, so no
 * view is written from the stored model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListViewModel3;

/**
 * frg_new_videos_home: the toolbar and the list. The view model is only held; the screen
 * fills the list itself.
 */
public class FrgNewVideosHomeBinding extends SingleListBinding3 {
    // bit 0: adapterData, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list is looked up by this id and lands in slot 1; slot 0 is the root.
        sViewsWithIds.put(music.radio.ava.R.id.recyclerContentNewVideosHomeFrg, 1);
    }

    public FrgNewVideosHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrgNewVideosHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone; a later setAdapterData ORs in bit 0, giving 0x3 until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the adapterData variable id; any other id is refused by returning false.
        if (8 == variableId) {
            setAdapterData((VideoListViewModel3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapterData(VideoListViewModel3 adapterData) {
        this.adapterData = adapterData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
