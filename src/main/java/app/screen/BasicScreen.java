/*
 * Sets up a screen from a SettingsScreenView presenter and a SettingsScreen adapter, and the
 * factory's Bundle carries no values.
 */
package app.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SettingsScreen;
import app.ui.BasePresenter;
import app.ui.SettingsScreenView;
import app.toolbar.ToolbarConfig;

public class BasicScreen extends BaseFragment {

    public static BasicScreen newInstance() {
        Bundle args = new Bundle();
        BasicScreen fragment = new BasicScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SettingsScreenView();
    }

    /**
     * Request and result codes are not examined here; the call only reaches the parent's handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new SettingsScreen();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    /**
     * Clicks are dropped rather than forwarded to the adapter, so adding click behavior means
     * writing it here or delegating as other screens do.
     */
    @Override
    public void onClick(View v) {

    }
}
