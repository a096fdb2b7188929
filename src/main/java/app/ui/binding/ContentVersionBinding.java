/*
 * Binds a changelog panel to a ChangelogViewModel. Its version LiveData is observed as local field
 * 0 and shown in txtContentVersion, and the retry button closes the panel through the view model's
 * navigator. Changes to that LiveData or to the items variable set bits in mDirtyFlags.
 * executeBindings copies and clears them and updates only what those bits cover.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.R;

import app.ui.callback.ClickListener;
import app.viewmodel.ChangelogViewModel;
import app.widgets.binding.BindingAdapters;

public class ContentVersionBinding extends ItemsListBinding implements ClickListener.ClickHandler  {
	
	/**
	 * Only the recycler has an id without a binding expression; it is slot 3 of the 4 mapped.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerContentChangedVersion, 3);
	}

	/**
	 * Bits: 0x1 version changed, 0x2 items replaced, 0x4 full rebind; invalidateAll replaces the
	 * initial -1 before construction ends.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout containerContent;
	public final CustomTextView txtContentVersion;
	public final RoundedButton btnRetry;
	public final View.OnClickListener clickRetry;

	public ContentVersionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private ContentVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (RecyclerView) bindings[3]);
		this.containerContent = (LinearLayout) bindings[0];
		this.containerContent.setTag(null);
		this.txtContentVersion = (CustomTextView) bindings[1];
		this.txtContentVersion.setTag(null);
		this.btnRetry = (RoundedButton) bindings[2];
		this.btnRetry.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickRetry = new ClickListener(this, 1);
    invalidateAll();
	}

	/**
	 * The view id is ignored, because btnRetry is the only view wired to this handler; nothing
	 * happens while no items are set.
	 */
	@Override
	public final void handleClick(int viewId, View view) {
		ChangelogViewModel itemsItems = this.items;
		if (itemsItems != null) {
			itemsItems.navigator.dismiss();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ChangelogViewModel items = this.items;
		String itemsVersion = null;

			// Any of the three bits re-reads the version; with no items, or no value yet, the text
			// is set to null.
			if ((dirtyFlags & 0x7L) != 0L) {
				LiveData itemsVersionData = items != null ? items.version : null;

                this.updateLiveDataRegistration(0, itemsVersionData);

				itemsVersion = itemsVersionData != null ? (String) itemsVersionData.getValue() : null;

			}
		if ((dirtyFlags & 0x7L) != 0L) {
			BindingAdapters.setText(this.txtContentVersion, itemsVersion);
		}
		// The listener is attached only on a full rebind.
		if ((dirtyFlags & 0x4L) != 0L) {
			this.btnRetry.setOnClickListener(this.clickRetry);
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeItemsVersion((LiveData) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole value
	private boolean onChangeItemsVersion(LiveData ItemsVersion, int fieldId) {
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
	/**
	 * 0x4 alone matches both masks, so the first pass sets the text and the listener.
	 */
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
            setItems((ChangelogViewModel) variable);
            return true;
        }
		return false;
	}

	/**
	 * Marks 0x2, so the version LiveData is re-registered on the new items and re-read.
	 */
	@Override
	public void setItems(ChangelogViewModel Items) {
		this.items = Items;
		synchronized(this) {
	        this.mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
