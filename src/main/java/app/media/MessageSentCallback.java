package app.media;

import app.api.user.ReportResult;
import app.viewmodel.ReportViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import network.RequestCallback;
import network.RequestError;

import w0.b;

/**
 * parent must be a ReportViewModel. isSent is true while the request runs and false after either
 * outcome.
 */
public class MessageSentCallback implements RequestCallback {
    public final ApiService.ReportCallback parent;

    public MessageSentCallback(ApiService appComponent, ApiService.ReportCallback parent) {
        this.parent =parent;

    }

    @Override
    public void onStart() {
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.l(true );
    }

    @Override
    public void onSuccess(b call, Object o ) {
        ReportResult info = (ReportResult) o;
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.l(false );
        viewModel.utils.showWarningToast(App.instance.getStringOrEmpty(R.string.msg_sent_success));
        viewModel.callback.R0(  );
    }



    @Override
    public void onFailure(b call, RequestError t) {
        ReportViewModel viewModel = (ReportViewModel)   parent;
        viewModel.isSent.l(false );
        // The failure text is formatted with colorRedPure.
        viewModel.utils.showSuccessToast(App.instance.getFormattedString(R.string.server_doesnt_responce, R.color.colorRedPure));
    }
}
