/*
 * Holds an AccountSyncer and a UserInfo as a UserRepository.ProfileCallback, and declares no
 * methods of its own.
 */
package app.media;

import app.data.UserRepository;
import app.media.cache.UserInfo;

public class ListenerBinding implements UserRepository.ProfileCallback {

    public final AccountSyncer parent;
    public final UserInfo callback;

    public ListenerBinding(AccountSyncer parent, UserInfo callback) {
        this.parent = parent;
        this.callback = callback;
    }
}
