/*
 * Holds a profile and a loading flag. The profile is the UserInfo read once from
 * repository.getUserInfo() in the constructor, and nothing in this class refreshes it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.UserRepository;
import app.media.cache.UserInfo;
import app.screen.BaseFragment;

import utils.Utils;

public class ProfileViewModel extends ViewModel {
    public UserRepository repository;
    public BaseFragment preferences;
    public Utils utils;
    public MutableLiveData<UserInfo> profile = new MutableLiveData<>(null);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    // The same loading flag and repository under the names the avatar upload reads.
    public MutableLiveData<Boolean> isUploading = isLoading;
    public UserRepository userRepository;

    public ProfileViewModel(UserRepository repository, BaseFragment preferences, Utils utils) {
        this.repository = repository;
        // repository and userRepository always hold the same object, so either name reaches the
        // same state.
        this.userRepository = repository;
        this.preferences = preferences;
        this.utils = utils;
        profile.setValue(repository.getUserInfo());
    }
}
