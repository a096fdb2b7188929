package app.ui;

import android.view.View;

import app.fragment.BaseScreen;
import app.screen.BaseScreenFragment;

/**
 * Screen helper driven by a BaseScreenFragment. The lifecycle hooks do nothing unless overridden,
 * and setup and onDestroy are required.
 */
public abstract class BaseFragment {
    public g0.b.k.j_2 progressDialog;
    public BaseScreenFragment lifecycleOwner;
    public View rootView2;
    public BaseScreen params;

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {

    }

    public abstract void setup(BaseScreenFragment lifecycleOwner, View rootView, BaseScreen screen);

    public abstract void onDestroy();

}
