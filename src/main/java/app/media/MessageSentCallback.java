/*
 * Tracks sending a report message through ReportViewModel. isSent becomes true when the request
 * starts and false after either result. Success shows msg_sent_success and dismisses through the
 * view model's callback. Failure shows server_doesnt_responce formatted with colorRedPure.
 */
package app.media;

import x.e;

import app.api.user.ReportResult;
import app.viewmodel.ReportViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import network.RequestCallback;

import retrofit2.Call;

public class MessageSentCallback implements RequestCallback {
    /**
     * The parent must be a ReportViewModel, because each handler casts it.
     */
    public final AppComponent.ReportCallback parent;

    public MessageSentCallback(AppComponent appComponent, AppComponent.ReportCallback parent) {
        this.parent =parent;

    }

    @Override
    public void onStart() {
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.setValue(true );
    }

    @Override
    public void onSuccess(Call call, Object o ) {
        ReportResult info = (ReportResult) o;
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.setValue(false );
        viewModel.utils.showWarningToast(App.instance.getStringOrEmpty(R.string.msg_sent_success));
        // Dismissal happens only on success, so a failed send leaves the dialog open.
        viewModel.callback.dismiss();
    }



    @Override
    public void onFailure(Call call, e t) {
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.setValue(false );
        viewModel.utils.showSuccessToast(App.instance.getFormattedString(R.string.server_doesnt_responce, R.color.colorRedPure));
    }
}
