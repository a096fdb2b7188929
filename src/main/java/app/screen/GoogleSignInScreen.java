package app.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SignInScreen;
import app.ui.BasePresenter;
import app.ui.ProfileScreenFragment;
import app.viewmodel.SignInViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import app.toolbar.ToolbarConfig;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Screen pairing a ProfileScreenFragment presenter with a SignInScreen adapter. It reacts only to
 * results for request code 100.
 */
public class GoogleSignInScreen extends BaseFragment {

    public static GoogleSignInScreen newInstance() {
        Bundle args = new Bundle();
        GoogleSignInScreen fragment = new GoogleSignInScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This cast runs for every result, not just code 100. It holds only while createPresenter
        // returns a ProfileScreenFragment.
        ProfileScreenFragment mFragment = (ProfileScreenFragment) presenter;
        // 100 is the request code of the Google sign-in intent
        if (requestCode == 100) {
            SignInViewModel viewModel = mFragment.viewModel;
            // The task fails with the result's status when there is no result, no success or no
            // account; otherwise it holds the signed-in account.
            Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            // If getResult throws ApiException, setAccount still runs, with null.
            try {
                viewModel.setAccount(accountTask.getResult(ApiException.class));
            } catch (ApiException exception) {
                viewModel.setAccount(null);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfileScreenFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new SignInScreen();
    }

    @Override
    public void onClick(View v) {

    }
}
