/*
 * Binds the filter sheet. It hides the expand button unless the view model's hasSelection LiveData
 * holds true, and a tap on that button posts a FilterChangedEvent and dismisses the sheet. The
 * view model arrives through setViewModel or setVariable(8). executeBindings reads it and
 * registers an observer on its hasSelection, whose change callback sets bit 0x1 so the visibility
 * is recomputed. Bit 0x2 marks a new view model and 0x4 a full refresh.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.generated.callback.ClickListener;
import app.viewmodel.FilterViewModel;

import androidx.databinding.DataBindingComponent;

import enums.FilterInfoType;

import events.FilterChangedEvent;

import app.model.CategoryItem2;

import music.radio.ava.R;

public class FilterSheetBindingImpl extends FilterSheetBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The title and list are found by id into slots 2 and 3; slots 0 and 1 hold the root and the
    // expand button.
    viewIdMap.put(R.id.txtTitleFilterSheet, 2);
    viewIdMap.put(R.id.recyclerContentFilterSheet, 3);
  }

  /**
   * Starts with every bit set until invalidateAll sets it to 0x4, and is accessed under the object
   * lock.
   */
  public long dirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener expandClickListener;

  @NonNull
  public final LinearLayout expandButton;

  @NonNull
  public final LinearLayout rootLayout;

  public FilterSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FilterSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the hasSelection LiveData.
    super(bindingComponent, root, 1, (RecyclerView)bindings[3], (CustomTextView)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.expandButton = (LinearLayout)bindings[1];
    this.expandButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.expandClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg0) {
    // localize variables for thread safety
    FilterViewModel viewModel = mViewModel;

    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // reset the filter to an empty selection and close the sheet
      viewModel.utils.postBusEvent(new FilterChangedEvent(new CategoryItem2(0, "", false, FilterInfoType.NONE)));
      viewModel.navigator.dismiss();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterViewModel viewModel = mViewModel;
    int expandButtonVisibility = 0;

    // Mask 0x7 covers a hasSelection change (0x1), a new view model (0x2) and a full refresh
    // (0x4).
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> viewModelHasSelection = null;
      if (viewModel != null) {
          viewModelHasSelection = viewModel.hasSelection;
      }
      // Points observer slot 0 at the current model's LiveData. Passing null when there is no
      // model drops the old observation, so a replaced view model stops driving this view.
      updateLiveDataRegistration(0, viewModelHasSelection);

      // A null model, null LiveData or null value all count as false. For example, hasSelection
      // holding true leaves visibility at 0, which is View.VISIBLE, while false gives GONE.
      boolean hasSelection = safeUnbox(viewModelHasSelection != null ? viewModelHasSelection.getValue() : null);
      if ((dirtyFlags & 0x7L) != 0) {
        if(hasSelection) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if (!hasSelection) {
          expandButtonVisibility = View.GONE;
      }
    }
    // The listener is set only on a full refresh, which the constructor's invalidateAll provides.
    if ((dirtyFlags & 0x4L) != 0) {
      this.expandButton.setOnClickListener(this.expandClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.expandButton.setVisibility(expandButtonVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Slot 0 is the only observed field, so any other slot returns false and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasSelection(((LiveData<Boolean>) obj), fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class the change matters and a rebind should follow; other field
   * ids return false.
   */
  private boolean onChangeViewModelHasSelection(LiveData<Boolean> ViewModelHasSelection, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x4, which the 0x7 checks also cover, so both the visibility
      // and the listener are refreshed.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
     if (8 == variableId) {
        setViewModel((FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
}
