package app.viewmodel;

import android.accounts.Account;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.api.user.UserApi;
import app.data.SignInProfileCallback;
import app.data.UserRepository;
import app.request.AuthRequest;
import app.screen.BaseFragment;
import app.support.FragmentNavigator;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class SignInViewModel extends ViewModel implements UserRepository.ArtistCallback {
    public BaseFragment navigator;
    public UserRepository repository;
    public MutableLiveData<String> statusText = new MutableLiveData<>("");
    public MutableLiveData<String> infoText = new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public GoogleSignInClient signInClient;
    public Utils utils;

    public SignInViewModel(Utils utils, UserRepository repository) {
        this.repository = repository;
        this.utils = utils;
        // The navigator fragment must already be in the main frame when this is built, because its
        // context is used below to create the sign-in client.
        this.navigator = (BaseFragment) FragmentNavigator.getInstance().getFragmentAt(R.id.frame_activity_main);
        // Sign-in options derived from the defaults, requesting an ID token for the app's web client
        GoogleSignInOptions defaults = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        g0.z.t_2.v(defaults);
        ArrayList scopes = defaults.f;
        HashSet set = new HashSet<>(scopes);
        boolean serverAuthCodeRequested = defaults.i;
        boolean forceCodeForRefreshToken = defaults.j;
        String serverClientId = defaults.k;
        Account account = defaults.g;
        String hostedDomain = defaults.l;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.h0(defaults.m);
        String logSessionId = defaults.n;
        String webClientId = App.instance.getStringOrEmpty(R.string.default_web_client_id);
        g0.z.t_2.q(webClientId);
        // Rejects a server client id in the defaults that differs from the app's web client id; a
        // null one is accepted.
        g0.z.t_2.k(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        set.add(GoogleSignInOptions.p);
        // When the set holds both s and r, only s is kept.
        if (set.contains(GoogleSignInOptions.s) && set.contains(GoogleSignInOptions.r)) {
            set.remove(GoogleSignInOptions.r);
        }
        if (account == null || !set.isEmpty()) {
            set.add(GoogleSignInOptions.q);
        }
        // Built from a HashSet, so the scope order does not follow insertion order.
        ArrayList list = new ArrayList<>(set);
        // Scopes, account, hosted domain, extensions and log session id come from the defaults;
        // the web client id replaces the default server client id.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, list, account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        Context context = navigator.getContext();
        g0.z.t_2.v(gso);
        signInClient = new GoogleSignInClient(context, gso);
    }

    /**
     * A null account shows an error toast and leaves loading untouched; otherwise loading stays
     * true until a callback clears it.
     */
    public final void handleSignInResult(GoogleSignInAccount account) {
        if (account == null) {
            utils.showErrorToast(App.instance.getStringOrEmpty(R.string.couldnt_sign_in_google));
            return;
        }
        loading.setValue(true);
        String displayName = account.i;
        // Falls back to "User" when the account has no display name; a missing photo becomes an
        // empty URL.
        String name = displayName == null ? "User" : displayName;
        String email = account.h;
        String token = account.g;
        String imageurl = account.j == null ? "" : account.j.toString();
        // The token goes both into the request body and as a separate argument.
        App.instance.apiClient.create(UserApi.class).signIn(AuthRequest.create(email, token), 1, token)
                .submit(new SignInProfileCallback(repository, this, email, name, token, imageurl));
    }

    /**
     * Clears loading after the toast so the sign-in UI can be used again.
     */
    public void onServerError() {
        utils.showToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        loading.setValue(false);
    }
}
