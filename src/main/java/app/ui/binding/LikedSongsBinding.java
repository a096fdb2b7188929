/*
 * Binds a liked-songs screen that has no expressions of its own. It maps the container, two
 * recyclers and an included empty-state layout, and passes them to NestedListBinding. Its binding
 * pass only clears the dirty bits and runs the included ContainerBinding. Invalidation, pending
 * checks and the lifecycle owner are all passed on to that include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import app.viewmodel.LikedSongsViewModel;

public class LikedSongsBinding extends NestedListBinding  {
	
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// The root, slot 0, includes empty_data into slot 1; the two recyclers are found by id
		// into slots 2 and 3, four slots in all.
		includes = new ViewDataBinding.IncludedLayouts(4);
		includes.setIncludes(0, new String[] {"empty_data"}, new int[] {1}, new int[] {R.layout.empty_data});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerAlphabetLikedSongsFrg, 2);
		sViewsWithIds.put(R.id.recyclerContentLikedSongsFrg, 3);
	}

	public long mDirtyFlags = -1L;
	public final LinearLayout containerLikedSongs;

	public LikedSongsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private LikedSongsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, id 0, is reserved for the included binding, as onFieldChange shows.
		super(bindingComponent, root, 1, (ContainerBinding) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
		this.containerLikedSongs = (LinearLayout) bindings[0];
		this.containerLikedSongs.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No expression reads the flags here, so they are only cleared before the include runs
			// its own pass.
			this.mDirtyFlags = 0L;
		}
    executeBindingsOn(emptyDataBinding);
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeEmptyData((ContainerBinding) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole value
	private boolean onChangeEmptyData(ContainerBinding EmptyData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
    synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
		if(emptyDataBinding.hasPendingBindings()) {
    return true;
}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
            mDirtyFlags = 4L;
        }
		// The include is invalidated too, so both bindings start with a full pass.
		emptyDataBinding.invalidateAll();
    	requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.emptyDataBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    // Id 8 is accepted as a LikedSongsViewModel; the cast throws ClassCastException for any
	    // other type, and the value is not stored. Other ids return false.
	    boolean variableSet = false;
	    if (8 == variableId) { 
            LikedSongsViewModel itemLikedSongsViewModel = (LikedSongsViewModel) variable;

            variableSet = true;
        }
	    
		return variableSet;
	}
}
