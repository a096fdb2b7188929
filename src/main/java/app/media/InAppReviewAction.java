package app.media;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import g0.b.k.j_2;

import h0.i.b.f.a.f.c_2;
import h0.i.b.f.a.f.e;
import h0.i.b.f.a.h.a;
import h0.i.b.f.a.h.n_2;
import h0.i.b.f.a.h.r_2;

import java.util.concurrent.Executor;

import listeners.ConfirmListener;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * Confirm action that requests review info, then either starts the review flow or opens the store
 * link. Either way the isShowRate flag is cleared afterwards.
 */
public class InAppReviewAction implements  ConfirmListener {
    public final RateTimer helper ;
    public final j_2 activity ;

    public InAppReviewAction(RateTimer helper, j_2 activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onAction(Object o) {
        Context context = App.context;
        PlayCoreDialogWrapperActivity.a(context);
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        final c_2 manager = new c_2(new h0.i.b.f.a.f.h(applicationContext != null ? applicationContext : context));
        // asks the Play Store service for review info
        h0.i.b.f.a.f.h service = manager.a;
        h0.i.b.f.a.f.h.c.b(4, "requestInAppReview (%s)", new Object[]{service.b});
        r_2 request;
        // With no service.a, the log reports the Play Store as missing, and a local r_2 is given
        // an e error instead. The listener below is attached either way.
        if (service.a == null) {
            h0.i.b.f.a.f.h.c.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
            e error = new e();
            request = new r_2();
            request.b(error);
        } else {
            n_2 source = new n_2<>();
            service.a.a(new h0.i.b.f.a.f.f(service, source, source));
            request = source.a;
        }
        j_2 act = activity ;
        // The lambda captures a local copy of the activity field.
        a listener = task -> showReviewFlow ( manager , act , task);
        Executor executor = h0.i.b.f.a.h.e.a;
        request.b.a(new h0.i.b.f.a.h.g<>(executor, listener));
        request.c();
    }

    /**
     * When req.e() is true the wrapper activity is started. Otherwise the store link is opened.
     */
    public void showReviewFlow (final c_2 manager , j_2 activity, r_2 req){
        if (req.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) req.d();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ((h0.i.b.f.a.f.a) reviewInfo).e);
            // Forwards the current system UI visibility flags under window_flags.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n_2 source = new n_2<>();
            intent.putExtra("result_receiver", new h0.i.b.f.a.f.b(manager.b, source));
            activity.startActivity(intent);
            r_2 flow = source.a;
            // The flow's outcome is ignored.
            a doneListener = task -> { };
            Executor executor = h0.i.b.f.a.h.e.a;
            flow.b.a(new h0.i.b.f.a.h.g<>(executor, doneListener));
            flow.c();
        }else {
            // no review flow available, open the store page instead
            helper.utils.openUrl(App.instance.getStringOrEmpty(R.string.googlePlayLink));
        }
        // Runs on both branches, so any attempt sets isShowRate to false whatever the outcome.
        helper.preferences.preferences.edit().putBoolean("isShowRate", false).apply();
    }
}
