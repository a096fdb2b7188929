/*
 * Maps a song details item layout with no binding expressions. Seven views found by id are handed
 * to DetailsSongItemBinding, and the binding methods only track one dirty bit.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class SongItemDetailsBinding extends DetailsSongItemBinding  {
	
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1 to 7 come by id; slot 0 is the root, containerSong.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.containerDetailsSongItem, 1);
		sViewsWithIds.put(R.id.imgCoverDetailsSongItem, 2);
		sViewsWithIds.put(R.id.txtMediaNameDetailsSongItem, 3);
		sViewsWithIds.put(R.id.txtArtistNameDetailsSongItem, 4);
		sViewsWithIds.put(R.id.txtCountViewsDetailsSongItem, 5);
		sViewsWithIds.put(R.id.txtCountLikesDetailsSongItem, 6);
		sViewsWithIds.put(R.id.imgMoreDetailsSongItem, 7);
	}

	public long mDirtyFlags = -1L;
	public final LinearLayout containerSong;

	public SongItemDetailsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private SongItemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the views in its own order, not in slot order: containerDetails 1,
		// imgCover 2, imgMore 7, txtArtistName 4, txtCountLikes 6, txtCountViews 5, txtMediaName
		// 3.
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RoundedImageView) bindings[2], (ImageView) bindings[7], (CustomTextView) bindings[4], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[3]);
		this.containerSong = (LinearLayout) bindings[0];
		this.containerSong.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Bit 1 keeps hasPendingBindings true until the first pass clears it.
            mDirtyFlags = 1L;
        }
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, and nothing is stored.
		return true;
	}
}
