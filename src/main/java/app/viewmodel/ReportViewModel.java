/*
 * Sends a text report about one post, identified by postId, through ReportApi with an auth header
 * built from the cached user info. sendReport ignores blank text and shows an error toast for
 * short text. Otherwise it enqueues the request with a MessageSentCallback that holds this view
 * model, which implements ReportCallback.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.user.ReportApi;
import app.media.cache.UserInfo;

import app.media.AppComponent;
import app.media.MessageSentCallback;

import music.radio.ava.App;
import music.radio.ava.R;

import app.network.AuthHeader;

import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class ReportViewModel extends ViewModel implements AppComponent.ReportCallback {
    public MutableLiveData<String> text = new MutableLiveData<>("");
    public long postId;
    public Utils utils;
    public AppComponent repository;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSent = new MutableLiveData<>(false);
    public BaseBottomSheetFragment fragment;
    /** The sheet under the name the sent-message callback dismisses it by. */
    public BaseBottomSheetFragment callback;

    public ReportViewModel(long postId, BaseBottomSheetFragment fragment, Utils utils, AppComponent repository) {
        this.utils = utils;
        this.repository = repository;
        this.fragment = fragment;
        // Both fields refer to the same sheet passed into the constructor.
        this.callback = fragment;
        this.postId = postId;
    }

    public final void sendReport(String paramString) {
        if (paramString.trim().equals(""))
            return;
        // Length is measured after trimming. For example, "  hello  " trims to 5 characters and is
        // rejected as too short, while 6 characters pass.
        if (paramString.trim().length() <= 5) {
            utils.showErrorToast(App.instance.getStringOrEmpty(R.string.text_is_short));
        } else {
            // Without cached user info, an empty user name and an empty password are used for the
            // header.
            UserInfo userInfo = repository.userInfo.getValue();
            // The text is sent untrimmed, with the post id and the "report-post" argument.
            repository.apiClient.create(ReportApi.class).reportPost(AuthHeader.create(userInfo == null ? "" : userInfo.userName, userInfo != null ? userInfo.password : ""), postId, "report-post", paramString)
                    .enqueue(new MessageSentCallback(repository, this));
        }
    }
}
