package app.ui;

import app.media.cache.UserInfo;

/**
 * Shows the signed-in user's picture on the home screen. A null user leaves the avatar as it is.
 */
public class ViewBindHelper implements androidx.lifecycle.Observer {
    public final HomeScreenFragment2 owner;

    public ViewBindHelper(HomeScreenFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        UserInfo user = (UserInfo) o;
        if (user != null) {
            owner.preferences.loadImage(user.imgLink, owner.binding.avatarImage);
        }
    }
}
