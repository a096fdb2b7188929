/*
 * Handles the server's reply to an avatar upload. A data payload saves the new image link into the
 * stored user row and the profile LiveData, ends the loading state and shows a success toast. An
 * error payload ends loading and shows the server's message, and a missing body or a network
 * failure goes to onServerError. The callback must be a ServerErrorCallback, because every path
 * casts it to reach its view model or error handler.
 */
package app.data;

import Repository.Remote.UserProfile.UserProfile;

import app.media.cache.UserInfo;
import app.viewmodel.ServerErrorCallback;

import music.radio.ava.App;
import music.radio.ava.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvatarUploadResponseHandler implements Callback<UserProfile> {
    public final UserRepository repo;
    public final UserInfo userInfo;
    public final UserRepository.AvatarCallback callback;

    public AvatarUploadResponseHandler(UserRepository repo, UserInfo userInfo, UserRepository.AvatarCallback callback) {
        this.repo = repo;
        this.userInfo = userInfo;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        ((ServerErrorCallback) callback).onServerError();
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        UserProfile body = response.body();
        if (body != null) {
            Object successData = body.getData();

            if (successData instanceof UserProfile.Data) {
                UserProfile.Data data = (UserProfile.Data) successData;
                // The userInfo passed in gets the new link and is then written back through the
                // repository.
                userInfo.imgLink = data.getProfileImg();
                repo.insertUserInfo(userInfo);
                ServerErrorCallback serverCallback = (ServerErrorCallback) callback;
                // LiveData.setValue must run on the main thread, which is where Retrofit delivers
                // enqueue callbacks on Android.
                serverCallback.viewModel.isLoading.setValue(Boolean.FALSE);
                serverCallback.viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.avatar_changed_successfully));
                // The held profile object is changed in place, so its value must not be null here.
                serverCallback.viewModel.profile.getValue().imgLink = data.getProfileImg();
                // re-set the same value so observers see the new avatar
                androidx.lifecycle.MutableLiveData<UserInfo> userInfoData = serverCallback.viewModel.profile;
                userInfoData.setValue(userInfoData.getValue());
            } else {
                // Any payload that is not Data is read as an Error that carries the message to
                // show.
                String error = ((UserProfile.Error) successData).getError();
                ServerErrorCallback serverCallback = (ServerErrorCallback) callback;
                serverCallback.viewModel.isLoading.setValue(Boolean.FALSE);
                serverCallback.viewModel.utils.showErrorToast(error);
            }
        } else {
            ((ServerErrorCallback) callback).onServerError();
        }
    }
}
