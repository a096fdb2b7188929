package app.data;

import Repository.Remote.UserSignIn.SignInUser;

import app.media.cache.UserInfo;

import app.di.AppComponent;

import app.screen.DetailFragment;

import app.support.FragmentNavigator;

import app.viewmodel.SignInViewModel;

import music.radio.ava.App;

public class SignInProfileCallback implements w0.d<SignInUser> {
    public final UserRepository owner;
    public final UserRepository.ArtistCallback viewModel;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String password;

    @Override
    public void b(w0.b<SignInUser> call, w0.x_2<SignInUser> response) {
        SignInUser body = response.b;
        if (body == null) {
            ((SignInViewModel) viewModel).onServerError();
            return;
        }
        Object data = body.getData();
        if (data instanceof String) {
            SignInViewModel signInViewModel = (SignInViewModel) viewModel;
            signInViewModel.errorMessage.show((String) data);
            signInViewModel.loading.update(Boolean.FALSE);
        } else {
            SignInUser.Data d = (SignInUser.Data) data;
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
            ((SignInViewModel) viewModel).loading.update(Boolean.FALSE);
            FragmentNavigator.getInstance().close(DetailFragment.class);
        }
    }

    @Override
    public void a(w0.b<SignInUser> call, Throwable throwable) {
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
