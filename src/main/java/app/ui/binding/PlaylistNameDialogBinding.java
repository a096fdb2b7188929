/*
 * Binds the playlist name dialog: an edit field, an error text, and save and cancel buttons, all
 * driven by a FormViewModel. setViewModel, invalidateAll and changes to the view model's hintText
 * LiveData each set a dirty bit and request a rebind. executeBindings then updates only the views
 * that depend on the bits it finds. Button presses reach _internalCallbackOnClick through
 * ClickListener with source id 1 for save and 2 for cancel; these handlers check the name, record
 * it and dismiss the dialog.
 */
package app.ui.binding;

import Custom.CustomEditText;
import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.AppComponent;
import app.ui.listener.ClickListener;
import app.viewmodel.FormTextWatcher;
import app.viewmodel.FormViewModel;
import app.widgets.binding.BindingAdapters;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.App;
import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class PlaylistNameDialogBinding extends PlaylistNameBinding implements ClickListener.ClickHandler {

    public final LinearLayout container;
    public final CustomEditText editPlaylistName;
    public final CustomTextView txtError;
    public final RoundedButton btnSave;
    public final RoundedButton btnCancel;
    /**
     * Dirty bits: 0x1 means hintText changed, 0x2 means the view model was replaced, and 0x4 means
     * a full refresh from invalidateAll. The field starts with all bits set and is read or written
     * only inside synchronized blocks.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener cancelClickListener;

    public PlaylistNameDialogBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, index 0, is reserved for observing hintText.
        super(bindingComponent, root, 1);

        // Five slots: slot 0 is the root container and slots 1 to 4 are the tagged child views; no
        // id map is passed, because every view used here carries a binding tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);

        container = (LinearLayout) bindings[0];
        // setTag(null) removes the binding tag that mapBindings matched, which frees the view's
        // tag for other use.
        container.setTag(null);
        editPlaylistName = (CustomEditText) bindings[1];
        editPlaylistName.setTag(null);
        txtError = (CustomTextView) bindings[2];
        txtError.setTag(null);
        btnSave = (RoundedButton) bindings[3];
        btnSave.setTag(null);
        btnCancel = (RoundedButton) bindings[4];
        btnCancel.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each ClickListener forwards its click to _internalCallbackOnClick with the id given
        // here, and the switch there uses that id to tell save from cancel.
        saveClickListener = new ClickListener(this, 1);
        cancelClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so a pending 0x1 or 0x2 is absorbed
            // into the full refresh, which covers both.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Called when the observed hintText reports a change. Only fieldId 0 counts, and returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelHintText(LiveData InputHint, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onChangeViewModelHintText((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        FormTextWatcher textWatcher = null;
        LiveData inputHint = null;
        String inputHintValue = null;
        boolean inputHintValueIsEmpty = false;
        int inputHintValueIsEmptyVisibility = 0;

        // Any of the three bits refreshes the hint. For example, flags of 0x1 (hint changed)
        // re-read hintText and update the error view, but skip the watcher and the click
        // listeners.
        if ((dirtyFlags & 7) != 0) {
            // A new FormTextWatcher is built only when the view model was replaced or all views
            // are refreshed (bits 0x2 or 0x4).
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                textWatcher = new FormTextWatcher(viewModel);
            }
            if (viewModel != null) {
                inputHint = viewModel.hintText;
            }
            // Registers hintText as local field 0, or drops the registration when it is null, so
            // later values come back through onFieldChange. LiveData updates arrive only once the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(0, inputHint);

            if (inputHint != null) {
                inputHintValue = (String) inputHint.getValue();
            }
            // Only an exact empty string counts as empty; a null hint gives false.
            inputHintValueIsEmpty = inputHintValue != null ? inputHintValue.equals("") : false;
            if ((dirtyFlags & 7) != 0) {
                if (inputHintValueIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The error view hides for an empty hint and shows otherwise. With a null hint it
            // stays visible, and setText receives null.
            inputHintValueIsEmptyVisibility = inputHintValueIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 6) != 0) {
            // addTextChangedListener adds to the view's list of watchers, so each pass with bit
            // 0x2 or 0x4 attaches one more watcher.
            editPlaylistName.addTextChangedListener(textWatcher);
        }
        if ((dirtyFlags & 7) != 0) {
            txtError.setVisibility(inputHintValueIsEmptyVisibility);
            BindingAdapters.setText(txtError, inputHintValue);
        }
        // The click listeners are final fields that never change, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 4) != 0) {
            btnSave.setOnClickListener(saveClickListener);
            btnCancel.setOnClickListener(cancelClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
            FormViewModel viewModel = this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // The name is trimmed before the check, so a name made only of spaces is treated
                // as empty.
                String eventName = viewModel.searchText.getValue().trim();
                if (eventName.equals("")) {
                    // Writing hintText fires the observer registered in executeBindings, and the
                    // next pass shows the error text.
                    viewModel.hintText.setValue(App.instance.getStringOrEmpty(R.string.toast_playlist_name_empty_error));
                } else {
                    // -1 is returned when a playlist with this name already exists
                    if (((AppComponent) App.instance.appComponent).getEventLog().insert(eventName) == -1) {
                        // A duplicate only sets the error hint and keeps the dialog open.
                        viewModel.hintText.setValue(App.instance.getStringOrEmpty(R.string.toast_playlist_name_exists_error));
                    } else {
                        // Only a successful insert closes the dialog; both error paths leave it
                        // open with the error shown.
                        viewModel.dataSource.dismiss();
                    }
                }
            }
            break;
            case 2:
            // Cancel dismisses the dialog without reading or saving the name; with no view model
            // it does nothing.
            FormViewModel dialogViewModel = this.viewModel;
            boolean dialogViewModelNotNull = dialogViewModel != null;
            if (dialogViewModelNotNull) {
                dialogViewModel.dataSource.dismiss();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, so the caller knows this
        // binding does not hold it.
        if (8 == variableId) {
            setViewModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the text watcher and re-read hintText from the
            // new view model, without resetting the click listeners.
            dirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that its view model property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
