/*
 * Following-list callback for AccountSyncer; it keeps the owner and declares no methods of its
 * own.
 */
package app.media;

import app.data.UserRepository;

public class SyncCallback implements UserRepository.FollowingCallback {

    public final AccountSyncer owner;

    public SyncCallback(AccountSyncer owner) {
        this.owner = owner;
    }

}
