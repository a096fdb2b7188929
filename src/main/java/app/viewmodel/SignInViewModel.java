/*
 * Drives Google sign-in for the sign-in screen: the constructor builds a GoogleSignInClient from
 * the fragment currently in the main frame, and setAccount sends the chosen account's ID token to
 * the app's user API. The reply is handled by SignInProfileCallback, which is given the
 * repository, this view model and the profile fields. onServerError shows a toast and clears
 * loading.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;


import app.api.user.UserApi;
import app.data.SignInProfileCallback;
import app.data.UserRepository;
import app.network.AuthHeader;
import app.screen.BaseFragment;
import app.support.FragmentNavigator;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class SignInViewModel extends ViewModel implements UserRepository.ArtistCallback {
    public BaseFragment fragment;
    public UserRepository userRepository;
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public MutableLiveData<String> password = new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public GoogleSignInClient googleSignInClient;
    public Utils utils;

    public SignInViewModel(Utils utils, UserRepository repository) {
        this.userRepository = repository;
        this.utils = utils;
        // The fragment in R.id.frame_activity_main must be a BaseFragment or the cast throws; its
        // context is what the sign-in client is built with.
        this.fragment = (BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        // Sign-in options derived from the defaults, requesting an ID token for the app's web client
        // and the e-mail address. A server client id in the defaults that differs from the app's
        // web client id is rejected.
        String webClientId = App.instance.getStringOrEmpty(R.string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .build();
        Context context = fragment.getContext();
        googleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    public final void setAccount(GoogleSignInAccount account) {
        // A null account shows an error toast and sends no request, leaving loading false.
        if (account == null) {
            utils.showErrorToast(App.instance.getStringOrEmpty(R.string.couldnt_sign_in_google));
            return;
        }
        loading.setValue(true);
        String displayName = account.getDisplayName();
        // A missing display name falls back to "User" and a missing photo to an empty URL; e-mail
        // and token are passed on as they are, possibly null.
        String name = displayName == null ? "User" : displayName;
        String email = account.getEmail();
        String token = account.getIdToken();
        String imageurl = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
        // The ID token goes both into the auth header with the e-mail and in as the request's last
        // argument.
        App.instance.dataManager.create(UserApi.class).signIn(AuthHeader.create(email, token), 1, token)
                .enqueue(new SignInProfileCallback(userRepository, this, email, name, token, imageurl));
    }

    public void onServerError() {
        utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        loading.setValue(false);
    }
}
