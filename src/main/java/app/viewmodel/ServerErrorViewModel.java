/*
 * Holds the texts and loading flag of a server-error view, together with a UserRepository.
 * showServerError shows the server-not-responding text through showSuccessToast and sets isLoading
 * to false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.UserRepository;
import app.screen.BaseFragment;
import app.support.FragmentNavigator;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ServerErrorViewModel extends ViewModel implements UserRepository.SettingsCallback {

    public UserRepository repository;
    public Utils utils;
    public MutableLiveData<String> primaryText = new MutableLiveData<>("");
    public MutableLiveData<String> secondaryText = new MutableLiveData<>("");
    public MutableLiveData<String> hintText = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public void showServerError() {
        utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        isLoading.setValue(false);
    }

    public ServerErrorViewModel(Utils utils, UserRepository followService) {
        // The constructor's followService argument is stored as repository.
        this.repository = followService;
        this.utils = utils;

        // Looks up the fragment in the main activity frame; the cast throws ClassCastException if
        // that fragment is not a BaseFragment.
        BaseFragment fragment = (BaseFragment) FragmentNavigator.getInstance().findFragment(R.id.frame_activity_main);
    }
}
