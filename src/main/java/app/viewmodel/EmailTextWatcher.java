/*
 * Copies each edit of a text field into the server-error model's secondary text.
 */
package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

/**
 * Copies the typed e-mail address into the sign-up model as it changes.
 */
public class EmailTextWatcher implements TextWatcher {

    public final MutableLiveData<String> text;

    public EmailTextWatcher(ServerErrorViewModel viewModel) {
        this.text = viewModel.secondaryText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Writes the whole current text each time, not just the changed range, so the model always
        // holds the full field.
        text.setValue(editable.toString());
    }
}
