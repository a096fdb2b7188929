/*
 * Holds the search query, title and description as LiveData that start as empty strings, plus the
 * helpers passed in.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.AppPreferences;
import app.widgets.BottomSheetHelper;

import utils.Utils;

public class SearchViewModel extends ViewModel {
    public MutableLiveData<String> query = new MutableLiveData<>("");
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> description = new MutableLiveData<>("");
    public Utils utils;
    public Fragment fragment;
    public AppPreferences settings;
    public BottomSheetHelper bottomSheetHelper;

    /**
     * The parameter names do not match what they hold: preferences is stored as bottomSheetHelper
     * and router as settings. fragment is never assigned here and stays null.
     */
    public SearchViewModel(Utils utils, BottomSheetHelper preferences, AppPreferences router) {
        this.utils = utils;
        this.bottomSheetHelper = preferences;
        this.settings = router;
    }
}
