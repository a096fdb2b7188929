package app.media;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.appcompat.app.AppCompatActivity;



import listeners.ConfirmListener;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * Confirm action that requests review info, then either starts the review flow or opens the store
 * link. Either way the isShowRate flag is cleared afterwards.
 */
public class InAppReviewAction implements  ConfirmListener {
    public final RateTimer helper ;
    public final AppCompatActivity activity ;

    public InAppReviewAction(RateTimer helper, AppCompatActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onAction(Object o) {
        Context context = App.context;
        final ReviewManager manager = ReviewManagerFactory.create(context);
        // asks the Play Store service for review info; without the Play Store the task fails
        Task<ReviewInfo> request = manager.requestReviewFlow();
        AppCompatActivity act = activity ;
        // The lambda captures a local copy of the activity field.
        OnCompleteListener<ReviewInfo> listener = task -> showReviewFlow ( manager , act , task);
        request.addOnCompleteListener(listener);
    }

    /**
     * When the request succeeded the review flow is launched. Otherwise the store link is opened.
     */
    public void showReviewFlow (final ReviewManager manager , AppCompatActivity activity, Task<ReviewInfo> req){
        if (req.isSuccessful()) {
            ReviewInfo reviewInfo = req.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            // The flow's outcome is ignored.
            flow.addOnCompleteListener(NoOpListener.INSTANCE);
        }else {
            // no review flow available, open the store page instead
            helper.utils.openUrl(App.instance.getStringOrEmpty(R.string.googlePlayLink));
        }
        // Runs on both branches, so any attempt sets isShowRate to false whatever the outcome.
        helper.preferences.preferences.edit().putBoolean("isShowRate", false).apply();
    }
}
