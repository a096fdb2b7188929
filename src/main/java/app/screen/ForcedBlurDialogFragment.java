/*
 * Blurred dialog that pairs the ProfileFragment presenter with the CreateUserPlaylistDialog config
 * and, unlike BlurredDialogFragment, reports itself as cancelable; having no dismiss listener, its
 * dismiss goes through the base class, which ends the blur and calls super.onDismiss.
 */
package app.screen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseDialog;
import app.fragment.CreateUserPlaylistDialog;
import app.ui.BaseSectionLegacy;
import app.ui.ProfileFragment;

public class ForcedBlurDialogFragment extends BaseBlurDialogFragment {

    public static ForcedBlurDialogFragment newInstance() {
        Bundle args = new Bundle();
        ForcedBlurDialogFragment fragment = new ForcedBlurDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseSectionLegacy createPresenter() {
        return new ProfileFragment();
    }

    @Override
    public BaseDialog createConfig() {
        return new CreateUserPlaylistDialog();
    }

    @Override
    public boolean isBlurred() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public DialogInterface.OnDismissListener getOnDismissListener() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Clicks reach the CreateUserPlaylistDialog config that onAttach created.
        config.onClick(view);
    }
}
