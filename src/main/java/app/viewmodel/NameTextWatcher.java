/*
 * Mirrors a text field into a LiveData string after every edit. The constructor picks the target:
 * the sign-in model's name or the server-error model's primary text. afterTextChanged then writes
 * the full current text there.
 */
package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

/**
 * Copies the typed name into the sign-in or sign-up model as it changes.
 */
public class NameTextWatcher implements TextWatcher {

    public final MutableLiveData<String> text;

    public NameTextWatcher(SignInViewModel viewModel) {
        this.text = viewModel.name;
    }

    public NameTextWatcher(ServerErrorViewModel viewModel) {
        this.text = viewModel.primaryText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        text.setValue(editable.toString());
    }
}
