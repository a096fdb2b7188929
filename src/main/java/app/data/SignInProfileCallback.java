/*
 * Handles the Retrofit reply to a sign-in that also carries first and last names, with the same
 * branches as SignInCallback. A null body or a failed call reports a server error, String data is
 * shown as an error toast, and any other data is treated as the user record. On success the user
 * is stored with all captured fields, then the session store is refreshed, loading is cleared and
 * the DetailFragment is closed.
 */
package app.data;

import Repository.Remote.UserSignIn.SignInUser;

import app.media.cache.UserInfo;

import app.di.AppComponent;

import app.screen.DetailFragment;

import app.support.FragmentNavigator;

import app.viewmodel.SignInViewModel;

import music.radio.ava.App;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInProfileCallback implements Callback<SignInUser> {
    public final UserRepository owner;
    public final UserRepository.ArtistCallback viewModel;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String password;

    @Override
    public void onResponse(Call<SignInUser> call, Response<SignInUser> response) {
        SignInUser body = response.body();
        // A null body, which Retrofit returns for non-2xx responses, is handled like a network
        // failure.
        if (body == null) {
            ((SignInViewModel) viewModel).onServerError();
            return;
        }
        Object data = body.getData();
        if (data instanceof String) {
            SignInViewModel signInViewModel = (SignInViewModel) viewModel;
            signInViewModel.utils.showErrorToast((String) data);
            signInViewModel.loading.setValue(Boolean.FALSE);
        } else {
            SignInUser.Data d = (SignInUser.Data) data;
            // The UserInfo arguments are, in order, the user ID as a string, email, password,
            // firstName, email again and lastName.
            owner.insertUserInfo(
                    new UserInfo(
                            String.valueOf(d.getUserID()),
                            email,
                            password,
                            firstName,
                            email,
                            lastName)
            );
            ((AppComponent) App.instance.appComponent).getSessionStore().refresh();
            d.getUserID();
            ((SignInViewModel) viewModel).loading.setValue(Boolean.FALSE);
            FragmentNavigator.getInstance().close(DetailFragment.class);
        }
    }

    @Override
    public void onFailure(Call<SignInUser> call, Throwable throwable) {
        ((SignInViewModel) viewModel).onServerError();
    }

    public SignInProfileCallback(UserRepository owner, UserRepository.ArtistCallback viewModel,
                                 String email, String password, String firstName, String lastName) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
