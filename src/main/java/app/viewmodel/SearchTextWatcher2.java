/*
 * TextWatcher that copies the edited text, with surrounding whitespace trimmed, into the
 * ReportViewModel's text LiveData after every change.
 */
package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher2 implements TextWatcher {
    public final ReportViewModel viewModel;

    public SearchTextWatcher2(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Input made only of spaces becomes an empty string, so observers see "" rather than
        // whitespace.
        String str = s.toString().trim();
        viewModel.text.setValue(str);
        if (str.trim().equals("")) {
        }
    }
}
