/*
 * Fragment that handles picked images by sending the first one in a multipart upload. It reads the
 * view model and user repository from its SongInfoFragment presenter and marks the upload as
 * running. When the user is logged in, it sends the file as form part "profile", authenticated
 * with the stored name and password. The reply goes to an AvatarUploadResponseHandler on the
 * enqueued call.
 */
package app.screen;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import data.remote.api.ProfileApi;
import app.data.AvatarUploadResponseHandler;
import app.data.UserRepository;
import app.media.cache.UserInfo;
import app.fragment.BaseScreen;
import app.fragment.UserProfileFragmentTab;
import app.ui.BasePresenter;
import app.ui.SongInfoFragment;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ServerErrorCallback;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import music.radio.ava.App;
import toolbar.ToolbarConfig;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoPickerFragment extends BaseFragment implements photopicker.PhotoPickerFragment.Callback {

    public static PhotoPickerFragment newInstance() {
        Bundle args = new Bundle();
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SongInfoFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new UserProfileFragmentTab();
    }

    @Override
    public void onImagesPicked(ArrayList<Uri> list) {
        // The cast relies on createPresenter returning a SongInfoFragment, and the presenter must
        // already exist.
        ProfileViewModel viewModel = ((SongInfoFragment) presenter).viewModel;
        viewModel.isUploading.setValue(Boolean.TRUE);
        // Only the first Uri is used; an empty list throws here, before the try block.
        String path = list.get(0).getPath();
        UserRepository repository = viewModel.userRepository;
        ServerErrorCallback callback = new ServerErrorCallback(viewModel);
        MediaType mediaType = null;
        try {
            if (repository.isLoggedIn()) {
                UserInfo userInfo = repository.getUserInfo();
                HashMap<String, Object> params = new HashMap<>();
                params.put("data[image]", 1);
                File file = new File(path);
                try {
                    mediaType = MediaType.get("image/jpeg");
                } catch (IllegalArgumentException e) {
                    // unknown media type: the body is sent without one
                }
                RequestBody body = RequestBody.create(file, mediaType);
                // URLEncoder turns the file name into form encoding, so my photo.jpg becomes
                // my+photo.jpg. The checked UnsupportedEncodingException it declares is one reason
                // for the outer try.
                MultipartBody.Part part = MultipartBody.Part.createFormData("profile", URLEncoder.encode(file.getName(), "utf-8"), body);
                // Credentials.basic builds a Basic Authorization value from the stored user name
                // and password. Because the call is enqueued, the catch below sees only exceptions
                // raised while building or enqueueing it.
                App.instance.userManager.create(ProfileApi.class)
                        .uploadAvatar(Credentials.basic(userInfo.userName, userInfo.password), 1, params, part)
                        .enqueue(new AvatarUploadResponseHandler(repository, userInfo, callback));
            }
        } catch (Exception e) {
            // upload failures are ignored
        }
    }

    @Override
    public void onClick(View view) {

    }
}
