/*
 * Writes each non-null profile emitted to it into the owning SongInfoFragment: the image link
 * loads into the avatar, the user name goes to the subtitle and the display name to the title;
 * null emissions leave the view unchanged.
 */
package app.ui;

import app.media.cache.UserInfo;

public class SongInfoObserver implements androidx.lifecycle.Observer {
    public final SongInfoFragment owner;

    public SongInfoObserver(SongInfoFragment parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        UserInfo people = (UserInfo) o;
        if (people != null) {
            owner.imageLoader.loadImage(people.imgLink, owner.binding.avatarImage);
            owner.binding.subtitleView.setText(people.userName);
            owner.binding.titleView.setText(people.userDisplayName);
        }
    }
}
