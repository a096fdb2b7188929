/*
 * Handles the Retrofit reply to a sign-up request made with the captured email, password and
 * phone. Unlike the sign-in callbacks it checks the payload's type explicitly. A SignUpUser.Error
 * shows its message and clears loading. A SignUpUser.Data stores the new user, refreshes the
 * session store, clears loading and closes the DetailFragment. A null body, any other payload or a
 * failed call shows a server error.
 */
package app.data;

import Repository.Remote.UserSignUp.SignUpUser;

import app.media.cache.UserInfo;

import app.di.AppComponent;

import app.screen.DetailFragment;

import app.support.FragmentNavigator;

import app.viewmodel.ServerErrorViewModel;

import music.radio.ava.App;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpCallback implements Callback<SignUpUser> {
    public final UserRepository owner;
    public final UserRepository.SettingsCallback viewModel;
    public final String email;
    public final String password;
    public final String phone;

    @Override
    public void onResponse(Call<SignUpUser> call, Response<SignUpUser> response) {
        SignUpUser body = response.body();
        if (body == null) {
            ((ServerErrorViewModel) viewModel).showServerError();
            return;
        }
        Object data = body.getData();
        // Error is tested first and Data second. A payload of neither type, including null data,
        // falls through to the final else.
        if (data instanceof SignUpUser.Error) {
            SignUpUser.Error e = (SignUpUser.Error) data;
            ServerErrorViewModel signUpViewModel = (ServerErrorViewModel) viewModel;
            signUpViewModel.utils.showErrorToast(e.getError());
            signUpViewModel.isLoading.setValue(Boolean.FALSE);
        } else if (data instanceof SignUpUser.Data) {
            SignUpUser.Data d = (SignUpUser.Data) data;
            // The UserInfo arguments are the user ID as a string, email twice, password, phone and
            // an empty string.
            owner.insertUserInfo(new UserInfo(String.valueOf(d.getUserID()),
                    email,
                    email,
                    password,
                    phone,
                    ""));
            ((AppComponent) App.instance.appComponent).getSessionStore().refresh();
            d.getUserID();
            ((ServerErrorViewModel) viewModel).isLoading.setValue(Boolean.FALSE);
            FragmentNavigator.getInstance().close(DetailFragment.class);
        } else {
            ((ServerErrorViewModel) viewModel).showServerError();
        }
    }

    @Override
    public void onFailure(Call<SignUpUser> call, Throwable throwable) {
        ((ServerErrorViewModel) viewModel).showServerError();
    }

    public SignUpCallback(UserRepository owner, UserRepository.SettingsCallback viewModel,
                          String email, String password, String phone) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.phone = phone;
    }
}
