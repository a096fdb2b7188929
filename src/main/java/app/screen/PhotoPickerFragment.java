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
import app.ui.SongInfoFragment;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ServerErrorCallback;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import music.radio.ava.App;
import app.navigation.ToolbarConfig;

/**
 * Profile screen that also receives picked images and uploads the first one as the avatar.
 */
public class PhotoPickerFragment extends BaseFragment implements c.a.a.a.b {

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
    public app.ui.BaseFragment createPresenter() {
        return new SongInfoFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new UserProfileFragmentTab();
    }

    @Override
    public void b(ArrayList<Uri> list) {
        // The cast holds because createPresenter returns a SongInfoFragment. The presenter must be
        // set before images arrive.
        ProfileViewModel viewModel = ((SongInfoFragment) presenter).profileViewModel;
        // The flag is raised before the login check, so it is set even when no upload is sent.
        viewModel.isUploading.l(Boolean.TRUE);
        // Only the first uri is used. An empty list throws here, outside the try block, after the
        // flag is already set.
        String path = list.get(0).getPath();
        UserRepository repository = viewModel.userRepository;
        ServerErrorCallback callback = new ServerErrorCallback(viewModel);
        s0.c0_2 mediaType = null;
        try {
            if (repository.isLoggedIn()) {
                UserInfo userInfo = repository.getUserInfo();
                HashMap<String, Object> params = new HashMap<>();
                // Form field data[image]=1 is sent along with the file part.
                params.put("data[image]", 1);
                File file = new File(path);
                try {
                    mediaType = s0.c0_2.a.a("image/jpeg");
                } catch (IllegalArgumentException e) {
                    // unknown media type: the body is sent without one
                }
                s0.h0_2 body = new s0.h0_2(file, mediaType);
                // The part is named "profile", and the file name is URL-encoded as UTF-8.
                s0.d0_2.c_2 part = s0.d0_2.c_2.a("profile", URLEncoder.encode(file.getName(), "utf-8"), body);
                // The request carries the stored username and password. Its outcome goes to
                // AvatarUploadResponseHandler with the repository, user info and error callback.
                App.instance.apiClient.b(ProfileApi.class)
                        .uploadAvatar(s0.r_2.a(userInfo.username, userInfo.password), 1, params, part)
                        .a0(new AvatarUploadResponseHandler(repository, userInfo, callback));
            }
        } catch (Exception e) {
            // upload failures are ignored
        }
    }

    @Override
    public void onClick(View view) {

    }
}
