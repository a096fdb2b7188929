/*
 * When the avatar request fails, this ends the profile's loading state and shows a toast saying
 * the server did not respond. onServerError runs exactly the same steps.
 */
package app.viewmodel;

import app.data.UserRepository;

import music.radio.ava.App;
import music.radio.ava.R;

public class ServerErrorCallback implements UserRepository.AvatarCallback {
    public final ProfileViewModel viewModel;

    public ServerErrorCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError() {
        this.viewModel.isLoading.setValue(false);
        this.viewModel.utils.showSuccessToast(
                App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }

    /**
     * onError under the name the avatar upload handler calls.
     */
    public void onServerError() {
        onError();
    }
}
