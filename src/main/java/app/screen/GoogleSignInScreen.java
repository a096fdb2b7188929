package app.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SignInScreen;
import app.ui.ProfileScreenFragment;
import app.viewmodel.SignInViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import app.navigation.ToolbarConfig;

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
            h0.i.b.d.b.a.d.c_2 signInResult = h0.i.b.d.b.a.d.d.g.a(data);
            Status status;
            h0.i.b.d.m.i accountTask;
            // There are three paths. No result, a result whose e.M() holds with a non-null f, and
            // any other result. Only the second passes an account to Y0; the other two pass a
            // Status to X0.
            if (signInResult == null) {
                status = Status.j;
                accountTask = h0.i.b.d.e.s.l_2.X0(g0.z.t_2.W(status));
            } else {
                GoogleSignInAccount account;
                if (signInResult.e.M() && (account = signInResult.f) != null) {
                    accountTask = h0.i.b.d.e.s.l_2.Y0(account);
                } else {
                    status = signInResult.e;
                    accountTask = h0.i.b.d.e.s.l_2.X0(g0.z.t_2.W(status));
                }
            }
            // If i throws h0.i.b.d.e.m.b, setAccount still runs, with null.
            try {
                viewModel.setAccount((GoogleSignInAccount) accountTask.i(h0.i.b.d.e.m.b.class));
            } catch (h0.i.b.d.e.m.b exception) {
                viewModel.setAccount(null);
            }
        }
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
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
