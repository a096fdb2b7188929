/*
 * Identity Function on UserInfo: apply returns its argument unchanged. The view model passed to
 * the constructor is not kept.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.media.cache.UserInfo;

public class CastMapper implements Function<UserInfo, UserInfo> {
    public CastMapper(HomeViewModel viewModel) {}

    @Override
    public UserInfo apply(UserInfo userInfo) {
        return userInfo;
    }
}
