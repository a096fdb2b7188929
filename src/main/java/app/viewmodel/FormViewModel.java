/*
 * A plain holder with no methods: search text and hint text LiveData, both starting empty, plus a
 * dialog fragment reference.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.screen.BaseBlurDialogFragment;

public class FormViewModel extends ViewModel {
    public BaseBlurDialogFragment dataSource;
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    public MutableLiveData<String> hintText = new MutableLiveData<>("");

}
