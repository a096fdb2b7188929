/*
 * Handles the app version API call for a PlayerViewModel. On success it compares the server's
 * versionCode with the installed version code. When the server's is higher, it inflates the update
 * sheet layout and shows it with a VersionDialogBinder that lists the release notes. A failed call
 * never shows the sheet.
 */
package app.media;

import media.RemoteRepository;

import x.e;

import Repository.Remote.Versioning.AppVersion;

import music.radio.ava.App;
import music.radio.ava.R;

import app.widgets.BottomSheetHelper;

import network.ApiCallback;

import retrofit2.Call;

public class VersionCheckCallback implements ApiCallback {
    public final RemoteRepository owner;
    public final RemoteRepository.VersionListener listener;

    public VersionCheckCallback(RemoteRepository owner, RemoteRepository.VersionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(Call call, e error) {
        RemoteRepository.VersionListener dispatcher = this.listener;
        RemoteRepository.getErrorMessage(owner, error);
        PlayerViewModel viewModel = (PlayerViewModel) dispatcher;
        if (viewModel == null) {
            throw null;
        }
    }

    @Override
    public void onSuccess(Call call, Object result) {
        AppVersion response = (AppVersion) result;
        PlayerViewModel viewModel = (PlayerViewModel) listener;
        if (viewModel == null)
            throw null;
        // A response without version info throws a NullPointerException here, before the versions
        // are compared.
        AppVersion.LanguageVersions versionInfo = response.getVersionInfo();
        if (versionInfo == null)
            throw null;

        boolean canContinue = false;

        // versionCode is parsed as a decimal integer. Against an installed 40, "42" shows the
        // sheet, while "40" or "38" do not. Text such as "4.2" fails to parse and counts as no
        // update.
        try {
            if (Integer.parseInt(response.versionCode) > App.instance.getVersionCode()) {
                canContinue = true;
            }
        } catch (Exception e) {
            // unreadable version: no update sheet
        }
        if (canContinue) {
            BottomSheetHelper dialog = viewModel.dialog;
            dialog.inflateLayout(R.layout.app_update_sheet);
            dialog
                    .showBottomSheet(viewModel.config,
                            new VersionDialogBinder(viewModel, versionInfo));
        }
    }
}
