/*
 * Merges a fetched profile into the user object held by the ListenerBinding callback, then saves
 * it through the binding parent's account service. Only a reply whose payload is Data changes
 * anything. A network failure, a missing body or an error payload leaves the stored user as it
 * was.
 */
package app.data;

import Repository.Remote.UserProfile.UserProfile;

import app.media.ListenerBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileResponseHandler implements Callback<UserProfile> {
    public final UserRepository.ProfileCallback callback;

    public ProfileResponseHandler(UserRepository repo, UserRepository.ProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        // a failed profile refresh is ignored
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        UserProfile body = response.body();
        if (body != null) {
            Object successData = body.getData();

            if (successData instanceof UserProfile.Data) {
                UserProfile.Data data = (UserProfile.Data) successData;
                // The callback must be a ListenerBinding, which carries both the user object and
                // the parent that saves it.
                ListenerBinding binding = (ListenerBinding) callback;
                // The user name is always taken from the server.
                binding.callback.userName = data.getUserName();
                String profileImg = data.getProfileImg();
                // A blank image link keeps the existing one: "  " trims to empty and is skipped,
                // while " a " passes the check and is stored untrimmed.
                if (profileImg != null && !profileImg.trim().equals("")) {
                    binding.callback.imgLink = profileImg;
                }
                String userEmail = data.getUserEmail();
                // Only a null or empty email is skipped, and unlike the image link no trimming is
                // done.
                if (userEmail != null && !userEmail.equals("")) {
                    binding.callback.email = userEmail;
                }
                binding.parent.accountService.insertUserInfo(binding.callback);
            }
        }
    }
}
