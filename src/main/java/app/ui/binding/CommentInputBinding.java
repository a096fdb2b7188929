/*
 * Keeps a comment panel's views in step with a SongMediaViewModel. Three of its LiveData values
 * (isEmpty, isLoading, searchText) are observed under local field ids 0–2, and each change sets a
 * bit in mDirtyFlags through onFieldChange. executeBindings copies and clears those bits,
 * recomputes only the visibilities and text whose inputs changed, and applies them. Four
 * ClickListener instances route taps back into handleClick. That method flips the same LiveData
 * values or sends the typed text through CommentApi, so a click usually feeds into the next
 * binding pass.
 */
package app.ui.binding;

import Custom.CustomEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.App;
import music.radio.ava.R;

import app.media.CommentCallback;
import app.di.AppComponent;
import app.media.cache.UserInfo;
import app.network.api.CommentApi;
import app.ui.callback.ClickListener;
import app.network.AuthHeader;
import app.viewmodel.SearchTextWatcher;
import app.viewmodel.SongMediaViewModel;
import app.widgets.binding.BindingAdapters;

public class CommentInputBinding extends BaseListBinding implements ClickListener.ClickHandler {
	
	/**
	 * Views with an id but no binding expression; containerEmptyComments lands in slot 10 of the
	 * 11 mapped by the constructor and is handed to the superclass.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.containerEmptyComments, 10);
	}

	/**
	 * Bits: 0x1 isEmpty changed, 0x2 isLoading changed, 0x4 searchText changed, 0x8 item replaced,
	 * 0x10 full rebind. The initial -1 is overwritten by invalidateAll before the constructor
	 * returns.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout containerComments;
	public final LinearLayout containerDetails;
	public final LinearLayout containerEmptyComments;
	public final LinearLayout containerSignIn;
	public final CustomEditText editComment;
	public final ImageView imgSend;
	public final ProgressBar progressSend;
	public final RoundedButton btnSignIn;
	public final RoundedButton btnSend;
	public final View.OnClickListener clickSend;
	public final View.OnClickListener clickSignIn;
	public final View.OnClickListener clickDetails;
	public final View.OnClickListener clickRetry;

	public CommentInputBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}

	// the views are mapped once and handed on, since a constructor must call super first
	private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three local fields, matching the LiveData registrations 0, 1 and 2 in executeBindings;
		// slots 10 and 9 go to the superclass constructor.
		super(bindingComponent, root, 3, (LinearLayout) bindings[10], (RecyclerView) bindings[9]);
		this.containerComments = (LinearLayout) bindings[0];
		// mapBindings found these views through their layout tags, which are cleared once read.
		this.containerComments.setTag(null);
		this.containerDetails = (LinearLayout) bindings[1];
		this.containerDetails.setTag(null);
		this.containerSignIn = (LinearLayout) bindings[2];
		this.containerSignIn.setTag(null);
		this.editComment = (CustomEditText) bindings[3];
		this.editComment.setTag(null);
		this.imgSend = (ImageView) bindings[4];
		this.imgSend.setTag(null);
		this.progressSend = (ProgressBar) bindings[5];
		this.progressSend.setTag(null);
		this.containerEmptyComments = (LinearLayout) bindings[6];
		this.containerEmptyComments.setTag(null);
		this.btnSignIn = (RoundedButton) bindings[7];
		this.btnSignIn.setTag(null);
		this.btnSend = (RoundedButton) bindings[8];
		this.btnSend.setTag(null);
		this.itemsRecycler.setTag(null);
		// Lets this binding be looked up from its root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The ids given here are the cases of handleClick. executeBindings wires id 1 to
		// containerDetails, 2 to imgSend, 3 to btnSignIn and 4 to btnSend.
		this.clickSend = new ClickListener(this, 4);
    this.clickSignIn = new ClickListener(this, 2);
    this.clickDetails = new ClickListener(this, 1);
    this.clickRetry = new ClickListener(this, 3);
    // Sets the full-rebind bit, so the first pass binds everything, including the click listeners
    // that only a full pass attaches.
    invalidateAll();
	}

	@Override
	public final void handleClick(int viewId, View view) {
		// Every case does nothing while no item is set.
		switch (viewId) {
		    case 1: {
		        SongMediaViewModel itemItem = this.item;
		        if (itemItem != null) {
		            // only a signed-in user may open the comment form
		            if (!((AppComponent) App.instance.appComponent).tokenStoreProvider.get().isLoggedIn()) {
		                itemItem.utils.showErrorToast(App.instance.getStringById(R.string.to_access_this_sign_in_first));
		            } else {
		                // isLoading true makes the next pass show containerSignIn and hide
		                // containerDetails and itemsRecycler.
		                itemItem.isLoading.setValue(true);
		            }
		        }
		        break;
		    }
		    case 2: {
		        SongMediaViewModel itemItem = this.item;
		        if (itemItem != null) {
		            // Emptying the text makes the next pass hide imgSend, whose visibility is GONE
		            // only for an exactly empty string.
		            itemItem.searchText.setValue("");
		        }
		        break;
		    }
		    case 3: {
		        SongMediaViewModel itemItem = this.item;
		        // Text that trims to empty, such as only spaces, sends nothing.
		        if (itemItem != null && !itemItem.searchText.getValue().trim().equals("")) {
		            // isEmpty true makes the next pass show progressSend and hide
		            // containerEmptyComments.
		            itemItem.isEmpty.setValue(true);

		            // Fully qualified because the simple name AppComponent is already taken by the
		            // app.di import.
		            app.media.AppComponent mediaSource = itemItem.mediaSource;
		            long songId = itemItem.songId;
		            String searchText = itemItem.searchText.getValue();

		            UserInfo userInfo = mediaSource.currentUser.getValue();
		            // The request carries an auth header built from the current user's name and
		            // password, the song id and the untrimmed text. enqueue hands the outcome to
		            // CommentCallback, which gets both the media source and the view model.
		            mediaSource.apiClient.create(CommentApi.class)
		                    .sendComment(AuthHeader.create(userInfo.userName, userInfo.password), songId, searchText)
		                    .enqueue(new CommentCallback(mediaSource, itemItem));
		        }
		        break;
		    }
		    case 4: {
		        SongMediaViewModel itemItem = this.item;
		        if (itemItem != null) {
		            // isLoading false reverses case 1: containerDetails and the list show again
		            // and containerSignIn hides.
		            itemItem.isLoading.setValue(false);
		        }
		        break;
		    }
		}
	}

	/**
	 * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
	 * fresh bits for the next one. Each group is guarded by its own bit plus 0x8 and 0x10, e.g.
	 * 0x19 for isEmpty. With only isLoading changed (0x2), the isEmpty and searchText groups are
	 * skipped. Their placeholder zeros are never applied, because the matching setVisibility
	 * blocks test the same masks.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		SongMediaViewModel item = this.item;
		int emptyCommentsVisibility;
		int progressVisibility;
		int signInVisibility;
		int detailsVisibility;
		String itemSearchText;
		SearchTextWatcher textWatcher;
		int clearVisibility;

		if ((dirtyFlags & 0x1fL) != 0L) {
			long isEmptyDirty = dirtyFlags & 0x19L;
			if (isEmptyDirty != 0L) {
				LiveData itemIsEmpty = item != null ? item.isEmpty : null;
				// Registers an observer under local field 0, so later changes reach
				// onChangeItemIsEmpty; safeUnbox turns a missing item or value into false.
				updateLiveDataRegistration(0, itemIsEmpty);
				boolean itemIsEmptyValue = safeUnbox(itemIsEmpty != null ? (Boolean) itemIsEmpty.getValue() : null);
				if (isEmptyDirty != 0L) {
					if (itemIsEmptyValue) {
						// These higher bits mark the branch taken in the local copy only;
						// mDirtyFlags is not touched.
						dirtyFlags |= 0x40L | 4096L;
					} else {
						dirtyFlags |= 0x20L | 2048L;
					}
				}
				// Example: isEmpty true gives progressSend VISIBLE and containerEmptyComments
				// GONE; false or null gives the reverse.
				emptyCommentsVisibility = itemIsEmptyValue ? View.GONE : View.VISIBLE;
				progressVisibility = itemIsEmptyValue ? View.VISIBLE : View.GONE;
			} else {
				progressVisibility = 0;
				emptyCommentsVisibility = 0;
			}

			long isLoadingDirty = dirtyFlags & 0x1aL;
			if (isLoadingDirty != 0L) {
				LiveData itemIsLoading = item != null ? item.isLoading : null;
				updateLiveDataRegistration(1, itemIsLoading);
				boolean itemIsLoadingValue = safeUnbox(itemIsLoading != null ? (Boolean) itemIsLoading.getValue() : null);
				if (isLoadingDirty != 0L) {
					if (itemIsLoadingValue) {
						dirtyFlags |= 0x100L | 1024L;
					} else {
						dirtyFlags |= 0x80L | 512L;
					}
				}
				signInVisibility = itemIsLoadingValue ? View.VISIBLE : View.GONE;
				detailsVisibility = itemIsLoadingValue ? View.GONE : View.VISIBLE;
			} else {
				detailsVisibility = 0;
				signInVisibility = 0;
			}

			long searchTextDirty = dirtyFlags & 0x1cL;
			if (searchTextDirty != 0L) {
				LiveData itemSearchTextData = item != null ? item.searchText : null;
				updateLiveDataRegistration(2, itemSearchTextData);
				if (itemSearchTextData != null) {
					itemSearchText = (String) itemSearchTextData.getValue();
				} else {
					itemSearchText = null;
				}
				// A null text counts as non-empty, so imgSend stays VISIBLE; only exactly "" hides
				// it.
				boolean searchTextLength0 = itemSearchText != null ? itemSearchText.equals("") : false;
				if (searchTextDirty != 0L) {
					dirtyFlags |= searchTextLength0 ? 16384L : 8192L;
				}
				clearVisibility = searchTextLength0 ? View.GONE : View.VISIBLE;
			} else {
				itemSearchText = null;
				clearVisibility = 0;
			}

			// A new watcher is built only when the item changes or on a full rebind; with no item
			// it stays null.
			textWatcher = (dirtyFlags & 0x18L) != 0L && item != null ? new SearchTextWatcher(item) : null;
		} else {
			itemSearchText = null;
			textWatcher = null;
			clearVisibility = 0;
			progressVisibility = 0;
			emptyCommentsVisibility = 0;
			detailsVisibility = 0;
			signInVisibility = 0;
		}

		if ((dirtyFlags & 0x1aL) != 0L) {
				this.containerDetails.setVisibility(detailsVisibility);
				this.containerSignIn.setVisibility(signInVisibility);
				this.itemsRecycler.setVisibility(detailsVisibility);
		}
		// Listeners are attached only on a full rebind, since the listener objects never change.
		if ((dirtyFlags & 0x10L) != 0L) {
		    this.containerDetails.setOnClickListener(this.clickDetails);
		    this.imgSend.setOnClickListener(this.clickSignIn);
		    this.btnSignIn.setOnClickListener(this.clickRetry);
		    this.btnSend.setOnClickListener(this.clickSend);
		}
		if ((dirtyFlags & 0x18L) != 0L) {
			this.editComment.addTextChangedListener(textWatcher);
		}
		if ((dirtyFlags & 0x1cL) != 0L) {
			BindingAdapters.setText(this.editComment, itemSearchText);
			this.imgSend.setVisibility(clearVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0L) {
			this.progressSend.setVisibility(progressVisibility);
			this.containerEmptyComments.setVisibility(emptyCommentsVisibility);
		}
	}
	
	/**
	 * Local field ids match the registrations in executeBindings; returning true tells the library
	 * that another binding pass is needed.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeItemIsEmpty((LiveData) object, fieldId);
		case 1 :
			return onChangeItemIsLoading((LiveData) object, fieldId);
		case 2 :
			return onChangeItemSearchText((LiveData) object, fieldId);
		}
		return false;
	}
	// field id 0 stands for a change of the whole value
	private boolean onChangeItemIsEmpty(LiveData ItemIsEmpty, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemIsLoading(LiveData ItemIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemSearchText(LiveData ItemSearchText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 0x4L;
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
	 * Replaces the bits rather than adding to them; 0x10 alone matches every mask in
	 * executeBindings.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
            mDirtyFlags = 16L;
        }
		requestRebind();
	}
	
	/**
	 * Variable id 8 is the only one handled; any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    if (8 == variableId) { 
            setItem((SongMediaViewModel) variable);
            return true;
        }
		return false;
	}

	/**
	 * Marks 0x8, so every LiveData group is re-read from the new item and its observers are
	 * re-registered, then asks for a rebind.
	 */
	@Override
	public void setItem(SongMediaViewModel Item) {
		this.item = Item;
		synchronized(this) {
	        this.mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
}
