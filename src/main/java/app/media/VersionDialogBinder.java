/*
 * Fills the update bottom sheet once it is inflated. The list shows the release notes in English
 * or Persian, depending on utils.isEnglish. The start button opens the store link from resources
 * and dismisses the sheet. VersionCheckCallback creates it with the view model and the notes to
 * show.
 */
package app.media;

import Repository.Remote.Versioning.AppVersion;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.App;
import music.radio.ava.R;

import app.widgets.BottomSheetHelper;

import app.ui.binding.ButtonListBinding;

public class VersionDialogBinder implements BottomSheetHelper.BottomSheetCallback {
    public final PlayerViewModel viewModel;
    public final AppVersion.LanguageVersions versionInfo;

    @Override
    public void onReady(final com.google.android.material.bottomsheet.BottomSheetDialog dialog, ViewDataBinding binding) {
        // A binding of any other type fails this cast with a ClassCastException.
        ButtonListBinding b = (ButtonListBinding) binding;
        b.recyclerView.setAdapter(this.viewModel.prefs);
        PlayerViewModel viewModel = this.viewModel;
        viewModel.prefs.submitList(viewModel.utils.isEnglish() ? versionInfo.english : versionInfo.persian);

        b.startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VersionDialogBinder.this.viewModel.utils.openUrl(App.instance.getStringOrEmpty(R.string.googlePlayLink));
                dialog.dismiss();
            }
        });
    }

    public VersionDialogBinder(PlayerViewModel viewModel, AppVersion.LanguageVersions versionInfo) {
        this.viewModel = viewModel;
        this.versionInfo = versionInfo;
    }
}
