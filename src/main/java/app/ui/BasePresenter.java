package app.ui;

import android.view.View;

import app.fragment.BaseScreen;

/**
 * Screen helper driven by a app.screen.BaseFragment. The lifecycle hooks do nothing unless overridden,
 * and setup and onDestroy are required.
 */
public abstract class BasePresenter {
    public androidx.appcompat.app.AppCompatActivity progressDialog;
    public app.screen.BaseFragment lifecycleOwner;
    public View rootView2;
    public BaseScreen params;

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {

    }

    /**
     * Called by the host when its view is destroyed. Does nothing by default.
     */
    public void onDestroyView() {
    }

    public abstract void setup(app.screen.BaseFragment lifecycleOwner, View rootView, BaseScreen screen);

    public abstract void onDestroy();

}
