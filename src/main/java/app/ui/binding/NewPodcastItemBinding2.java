/*
 * Maps a new-podcast item layout with no binding expressions. The root layout and two views found
 * by id go straight to NewPodcastItemBinding, and the binding methods only track one dirty bit.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import music.radio.ava.R;

public class NewPodcastItemBinding2 extends NewPodcastItemBinding  {
	
	/**
	 * The cover image and duration text are slots 1 and 2; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgCoverNewPodcastItem, 1);
		sViewsWithIds.put(R.id.txtDurationMediaNewPodcastItem, 2);
	}

	public long mDirtyFlags = -1L;

	public NewPodcastItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private NewPodcastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[1], (CustomTextView) bindings[2]);
		this.rootLayout.setTag(null);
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
            // Bit 1 keeps hasPendingBindings true until the first executeBindings clears it.
            mDirtyFlags = 1L;
        }
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as set, though nothing is stored.
		return true;
	}
}
