package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed playlist name into the form model; typing clears the error hint shown for the
 * previous name.
 */
public class FormTextWatcher implements TextWatcher {

    public final FormViewModel viewModel;

    public FormTextWatcher(FormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        viewModel.searchText.setValue(editable.toString());
        viewModel.hintText.setValue("");
    }
}
