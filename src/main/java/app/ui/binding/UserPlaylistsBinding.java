/*
 * Binds the user playlist screen to an AddToPlaylistViewModel and observes four of its LiveData
 * fields as local fields 0 to 3. Each change sets one bit in mDirtyFlags: 0x1 buttonText, 0x2
 * isAdded, 0x4 searchText and 0x8 isLoading. setViewModel sets 0x10 and invalidateAll sets 0x20,
 * and executeBindings reruns only the blocks whose mask meets the set bits. Clicks on three views
 * reach onClick through ClickListener instances whose ids match its cases, and those handlers
 * write back to the view model.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.click.ClickListener;
import app.viewmodel.AddToPlaylistViewModel;
import app.viewmodel.SearchTextWatcher;

import music.radio.ava.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public class UserPlaylistsBinding extends ContentRecyclerBinding implements ClickListener.ClickHandler {

  /**
   * Only the recycler is looked up by id, into slot 7; the other seven views fill slots 0 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final View.OnClickListener mCallback26;
  public final View.OnClickListener mCallback24;
  public final View.OnClickListener mCallback25;
  public final LinearLayout layoutMain;
  public final LinearLayout layoutCreatePlaylist;
  public final LinearLayout layoutForm;
  public final CircularTextView txtTitle;
  public final CustomEditText edtSearch;
  public final ImageView btnOptions;
  public final ImageView clearSearchButton;
  /**
   * Starts at -1, so the binding is pending until invalidateAll narrows it to 0x20 and
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public UserPlaylistsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private UserPlaylistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields, matching the registration ids 0 to 3 used in
    // executeBindings.
    super(bindingComponent, root, 4, (RecyclerView) bindings[7]);
    this.layoutMain = (LinearLayout) bindings[0];
    this.layoutMain.setTag(null);
    this.layoutCreatePlaylist = (LinearLayout) bindings[1];
    this.layoutCreatePlaylist.setTag(null);
    this.layoutForm = (LinearLayout) bindings[2];
    this.layoutForm.setTag(null);
    this.txtTitle = (CircularTextView) bindings[3];
    this.txtTitle.setTag(null);
    this.edtSearch = (CustomEditText) bindings[4];
    this.edtSearch.setTag(null);
    this.btnOptions = (ImageView) bindings[5];
    this.btnOptions.setTag(null);
    this.clearSearchButton = (ImageView) bindings[6];
    this.clearSearchButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The id given to each listener selects a case in onClick: 1 marks the playlist as added, 2
    // submits the search and 3 resets the form. The listeners are attached to views in
    // executeBindings.
    this.mCallback26 = new ClickListener(this, 3);
    this.mCallback24 = new ClickListener(this, 1);
    this.mCallback25 = new ClickListener(this, 2);
    invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.recyclerContentUserPlaylists, 7);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a change that arrives while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLoadingViewVisibility = 0;
    LiveData<String> viewModelSearchText = null;
    AddToPlaylistViewModel viewModel = mViewModel;
    String viewModelSearchTextGet = null;
    SearchTextWatcher viewModelSearchChangeListener = null;
    int viewModelIsAddedCreateButtonVisibility = 0;
    int viewModelSearchClearButtonVisibility = 0;
    boolean viewModelIsLoadingViewVisibilityInt0 = false;
    int viewModelEmptyViewVisibility = 0;
    LiveData<String> viewModelButtonText = null;
    java.lang.String viewModelButtonTextGet = null;
    LiveData<Boolean> viewModelIsLoading = null;
    boolean viewModelIsAddedInt0 = false;
    LiveData<Boolean> viewModelIsAdded = null;

    // 0x3f covers every source bit. Each inner mask pairs one LiveData bit with 0x10 and 0x20, so
    // a new view model or a full invalidation reruns all of them. For example, after invalidateAll
    // the flags are 0x20, and 0x20 meets 0x31, 0x32, 0x34 and 0x38.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.buttonText;
        }
        // Re-registering with the current LiveData, or null, moves observation to the new view
        // model's field; later changes arrive at onFieldChange with local id 0.
        updateLiveDataRegistration(0, viewModelButtonText);


        if (viewModelButtonText != null) {
          // read viewModel.buttonText.getValue()
          viewModelButtonTextGet = viewModelButtonText.getValue();
        }
      }
      // Runs only for a new view model or a full invalidation and builds a watcher around the
      // current view model; with no view model the watcher stays null.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // new watcher for the search field
          viewModelSearchChangeListener = new SearchTextWatcher(viewModel);
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.isAdded
          viewModelIsAdded = viewModel.isAdded;
        }
        updateLiveDataRegistration(1, viewModelIsAdded);


        // read viewModel.isAdded.getValue()
        viewModelIsAddedInt0 = ViewDataBinding.safeUnbox(
            viewModelIsAdded != null ? viewModelIsAdded.getValue() : null);
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModelIsAddedInt0) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.isAdded.getValue() ? View.GONE : View.VISIBLE
        viewModelIsAddedCreateButtonVisibility = (viewModelIsAddedInt0) ? View.GONE : View.VISIBLE;
        // read viewModel.isAdded.getValue() ? View.VISIBLE : View.GONE
        viewModelEmptyViewVisibility = (viewModelIsAddedInt0) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.searchText
          viewModelSearchText = viewModel.searchText;
        }
        updateLiveDataRegistration(2, viewModelSearchText);


        if (viewModelSearchText != null) {
          // read viewModel.searchText.getValue()
          viewModelSearchTextGet = viewModelSearchText.getValue();
        }


        // read viewModel.searchText.getValue().equals("")
        boolean viewModelSearchTextGetEqualsValue = false;
        if (viewModelSearchTextGet != null) {
          viewModelSearchTextGetEqualsValue = viewModelSearchTextGet.equals("");
        }
        if ((dirtyFlags & 0x34L) != 0) {
          if (viewModelSearchTextGetEqualsValue) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }


        // read viewModel.searchText.getValue().equals("") ? View.GONE : View.VISIBLE
        viewModelSearchClearButtonVisibility = (viewModelSearchTextGetEqualsValue) ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
        }
        updateLiveDataRegistration(3, viewModelIsLoading);


        // read viewModel.isLoading.getValue()
        viewModelIsLoadingViewVisibilityInt0 = ViewDataBinding.safeUnbox(
            viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModelIsLoadingViewVisibilityInt0) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVisibility = (viewModelIsLoadingViewVisibilityInt0) ? View.VISIBLE : View.GONE;
      }
    }
    // Click listeners are attached only on full invalidation, because onClick reads mViewModel at
    // click time and needs no rebinding when the view model changes.
    if ((dirtyFlags & 0x20L) != 0) {

      this.layoutCreatePlaylist.setOnClickListener(mCallback24);
      this.btnOptions.setOnClickListener(mCallback25);
      this.clearSearchButton.setOnClickListener(mCallback26);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.layoutCreatePlaylist.setVisibility(viewModelIsAddedCreateButtonVisibility);
      this.layoutForm.setVisibility(viewModelEmptyViewVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // read viewModel.buttonText.getValue()
      TextViewBindingAdapter.setText(this.txtTitle, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.edtSearch.addTextChangedListener(viewModelSearchChangeListener);
    }
    // TextViewBindingAdapter.setText skips the update when the text already matches, so writing
    // searchText back while the user types does not reset the field.
    if ((dirtyFlags & 0x34L) != 0) {

      // read viewModel.searchText.getValue()
      TextViewBindingAdapter.setText(this.edtSearch, viewModelSearchTextGet);
      this.clearSearchButton.setVisibility(viewModelSearchClearButtonVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.btnOptions.setVisibility(viewModelIsLoadingViewVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 8, the view model, is accepted; any other id returns false to tell the
    // caller it was not handled.
    switch (variableId) {
      // viewModel variable id
      case 8:
        setViewModel((AddToPlaylistViewModel)variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x20 is set, but every mask in executeBindings includes it, so all views are
      // refreshed and the click listeners are attached.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(AddToPlaylistViewModel ViewModel) {

    this.mViewModel = ViewModel;
    // Setting 0x10 makes the next pass re-read every LiveData from the new view model and rebuild
    // the search watcher, and notifyPropertyChanged lets observers of this binding see the change.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // Case 1, from layoutCreatePlaylist, sets isAdded to true; once that change is observed, the
      // next pass hides the create layout and shows the form.
      case 1: {
        // viewModel
        AddToPlaylistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

          // set viewModel.isAdded to true
          viewModel.isAdded.setValue(Boolean.TRUE);
        }
        break;
      }
      // Case 2, from btnOptions, hands the current search text to submitListener. The text is read
      // before resetForm is called, so whatever resetForm changes does not alter the submitted
      // value.
      case 2: {
        // viewModel
        AddToPlaylistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

          // pass the current search text on
          viewModel.submitListener.onSubmit(viewModel.searchText.getValue());
          // read viewModel.resetForm()
          viewModel.resetForm();
        }
        break;
      }
      // Case 3, from clearSearchButton, only resets the form.
      case 3: {
        // viewModel
        AddToPlaylistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

          // read viewModel.resetForm()
          viewModel.resetForm();
        }
        break;
      }
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the registration ids in executeBindings: 0 buttonText, 1 isAdded, 2
    // searchText, 3 isLoading. Unknown ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonText((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsAdded((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSearchText((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(LiveData<String> ViewModelButtonText, int fieldId) {
    // fieldId 0 means the whole LiveData value changed; returning true makes ViewDataBinding
    // schedule a rebind with bit 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same pattern as onChangeViewModelButtonText, with bit 0x2 driving the create
   * layout and form visibility.
   */
  private boolean onChangeViewModelIsAdded(LiveData<Boolean> ViewModelIsAdded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(LiveData<String> ViewModelSearchText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
