/*
 * Refreshes the signed-in user's profile and following list from the server. syncAccount returns
 * at once when no user is logged in. Otherwise it builds an auth header from the stored user name
 * and password and enqueues two requests. Their responses go to handlers that are built with the
 * same repository, so the results arrive asynchronously.
 */
package app.media;

import app.api.follow.FollowService;
import app.api.profile.ProfileService;
import app.data.FollowingListResponseHandler;
import app.data.ProfileResponseHandler;
import app.data.UserRepository;
import app.media.cache.UserInfo;
import app.network.AuthHeader;

import music.radio.ava.App;

import utils.Utils;

public class AccountSyncer {

    public UserRepository accountService;
    public Utils utils;

    public AccountSyncer(UserRepository accountService, Utils utils) {
        this.accountService = accountService;
        this.utils = utils;
    }

    /**
     * Public entry point for a refresh; it does the same work as syncAccount.
     */
    public void refresh() {
        syncAccount();
    }

    public void syncAccount() {
        if (!accountService.isLoggedIn()) {
            return;
        }
        UserInfo user = accountService.getUserInfo();
        ListenerBinding profileListener = new ListenerBinding(this, user);
        // Both requests are enqueued without waiting, so their handlers may finish in either
        // order.
        App.instance.dataManager.create(ProfileService.class).getProfile(AuthHeader.create(user.userName, user.password), 1).enqueue(new ProfileResponseHandler(accountService, profileListener));
        SyncCallback followListener = new SyncCallback(this);
        App.instance.dataManager.create(FollowService.class).getFollowings(AuthHeader.create(user.userName, user.password), 1).enqueue(new FollowingListResponseHandler(accountService, followListener));
    }

}
