/*
 * Shows either a list or an included empty-state layout, depending on the isEmpty LiveData of a
 * VideoPlaylistViewModel. That LiveData is observed as local field 0; when it changes,
 * onFieldChange sets a dirty bit and executeBindings recomputes both visibilities. The included
 * ContainerBinding is driven alongside. Its pending state, invalidation, lifecycle owner and
 * binding pass all follow this binding's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import music.radio.ava.R;

import app.viewmodel.VideoPlaylistViewModel;

public class EmptyDataListBinding extends ArtistListBinding2  {
	
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// The root, slot 0, includes layout empty_data under the tag empty_data, and that layout's
		// binding goes in slot 2; the recycler takes slot 1.
		includes = new ViewDataBinding.IncludedLayouts(3);
		includes.setIncludes(0, new String[] {"empty_data"}, new int[] {2}, new int[] {R.layout.empty_data});
		sViewsWithIds = null;
	}

	/**
	 * Bits: 0x1 isEmpty changed, 0x2 artist replaced, 0x4 full rebind.
	 */
	public long mDirtyFlags = -1L;
	public final ContainerBinding includedEmptyData;
	public final LinearLayout containerList;

	public EmptyDataListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private EmptyDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
		this.includedEmptyData = (ContainerBinding) bindings[2];
		if(this.includedEmptyData != null) {
		    // the included layout keeps a link to this binding
		    setContainedBinding(includedEmptyData);
		}
		this.containerList = (LinearLayout) bindings[0];
		this.containerList.setTag(null);
		this.artistRecycler.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		VideoPlaylistViewModel artist = this.artist;
		// Starts VISIBLE and is lowered to GONE only when isEmpty reads false.
		int emptyVisibility = View.VISIBLE;
		int recyclerVisibility;

			long isEmptyDirty = dirtyFlags & 0x7L;
			if (isEmptyDirty != 0L) {
				LiveData artistIsEmpty = artist != null ? artist.isEmpty : null;

                this.updateLiveDataRegistration(0, artistIsEmpty);

				// safeUnbox maps a null artist or a missing value to false, so the list shows and
				// the empty state hides until isEmpty is set true.
				boolean artistIsEmtpy = safeUnbox(artistIsEmpty != null ? (Boolean) artistIsEmpty.getValue() : null);
				if (isEmptyDirty != 0L) {
					if (artistIsEmtpy) {
						// Branch bits go into the local copy only.
						dirtyFlags |= 0x10L | 0x40L;
					}
					else {
						dirtyFlags |= 0x8L | 0x20L;
					}
				}
				recyclerVisibility = artistIsEmtpy ? View.GONE : View.VISIBLE;
				if (!artistIsEmtpy) {
					emptyVisibility = View.GONE;
				}
		} else {
				recyclerVisibility = 0;
		}
		if ((dirtyFlags & 0x7L) != 0L) {
			this.includedEmptyData.getRoot().setVisibility(emptyVisibility);
			this.artistRecycler.setVisibility(recyclerVisibility);
		}
    // Runs the included layout's own pending bindings in the same pass, whatever bits were set
    // here.
    executeBindingsOn(this.includedEmptyData);
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeArtistIsEmpty((LiveData) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole value
	private boolean onChangeArtistIsEmpty(LiveData ArtistIsEmpty, int fieldId) {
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
		// Pending work in the included layout also counts.
		if(includedEmptyData.hasPendingBindings()) return true;
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
            mDirtyFlags = 4L;
        }
		// Invalidating the include as well makes its first pass a full one too.
		includedEmptyData.invalidateAll();
    requestRebind();
	}

	/**
	 * Forwards the owner, so LiveData bound inside the included layout is observed with the same
	 * lifecycle.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includedEmptyData.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    if (8 == variableId) { 
            setArtist((VideoPlaylistViewModel) variable);
            return true;
        }
		return false;
	}

	/**
	 * Marks 0x2, so isEmpty is re-registered on the new artist and re-read.
	 */
	@Override
	public void setArtist(VideoPlaylistViewModel Artist) {
		this.artist = Artist;
		synchronized(this) {
	        this.mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
    super.requestRebind();
	}
}
