/*
 * Shows a loading animation over a new-songs list while the loading LiveData of a
 * SongListViewModel3 is true. The LiveData is observed as local field 0. A change to it, a new
 * playlist or a full invalidation sets dirty bits, and executeBindings then re-reads the value and
 * sets the animation's visibility.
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

import music.radio.ava.R;

import app.viewmodel.SongListViewModel3;

public class NewSongsHomeBinding extends PlaylistListBinding2  {
	
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The recycler is slot 3; slots 0 to 2 are the root, the container and the animation,
		// mapped by their layout tags.
		sViewsWithIds.put(R.id.recyclerContentNewSongsHomeFrg, 3);
	}

	/**
	 * Bits: 0x1 loading changed, 0x2 playlist replaced, 0x4 full rebind; any of them matches the
	 * 0x7 mask.
	 */
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;
	public final LinearLayout containerNewSongs;
	public final LottieAnimationView animationLoading;

	public NewSongsHomeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private NewSongsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (RecyclerView) bindings[3]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.containerNewSongs = (LinearLayout) bindings[1];
		this.containerNewSongs.setTag(null);
		this.animationLoading = (LottieAnimationView) bindings[2];
		this.animationLoading.setTag(null);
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
		SongListViewModel3 playlist = this.playlist;
		// Example: with no playlist, safeUnbox gives false and the animation goes GONE; only a
		// true value keeps it VISIBLE.
		int animationVisibility = View.VISIBLE;

			long loadingDirty = dirtyFlags & 0x7L;
			if (loadingDirty != 0L) {
				LiveData playlistLoading = playlist != null ? playlist.loading : null;

                this.updateLiveDataRegistration(0, playlistLoading);

				boolean playlistIsLoading = safeUnbox(playlistLoading != null ? (Boolean) playlistLoading.getValue() : null);
				if (loadingDirty != 0L) {
					if (playlistIsLoading) {
						// Branch bits go into the local copy only.
						dirtyFlags |= 0x10L;
					}
					else {
						dirtyFlags |= 0x8L;
					}
				}
				if (!playlistIsLoading) {
					animationVisibility = View.GONE;
				}
		}
		if ((dirtyFlags & 0x7L) != 0L) {
			this.animationLoading.setVisibility(animationVisibility);
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangePlaylistLoading((LiveData) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole value
	private boolean onChangePlaylistLoading(LiveData PlaylistLoading, int fieldId) {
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
            return mDirtyFlags != 0;
        }
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
            mDirtyFlags = 4L;
        }
	requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    if (8 == variableId) { 
            setPlaylist((SongListViewModel3) variable);
            return true;
        }
		return false;
	}

	/**
	 * Marks 0x2, so loading is re-registered on the new playlist and re-read.
	 */
	@Override
	public void setPlaylist(SongListViewModel3 Playlist) {
		this.playlist = Playlist;
		synchronized(this) {
	        this.mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
    super.requestRebind();
	}
}
