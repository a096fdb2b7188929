package app.media;

import app.viewmodel.SongMediaViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import s0.m0_2;

import w0.b;
import w0.d;
import w0.x_2;

/**
 * parent must be a SongMediaViewModel. isEmpty is set false on every outcome.
 */
public class CommentCallback implements d<m0_2> {
    public final ApiService.SongMediaCallbacks  parent;

    public CommentCallback(ApiService appComponent, ApiService.SongMediaCallbacks songMediaCallbacks) {
        this. parent = songMediaCallbacks;
    }

    @Override
    public void b(b<m0_2> call, x_2<m0_2> response) {

        // A non-null response.b is handled as sent. Otherwise the server_doesnt_responce message
        // is shown.
        if (response.b != null) {
            SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
            viewModel.isEmpty.l(false );
            viewModel.utils.showWarningToast(App.instance.getStringOrEmpty(R.string.comment_sent_success));
            viewModel.navigator.R0(  );
        } else {
            SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
            viewModel.isEmpty.l(false );
            viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));

        }
    }


    /**
     * Shows the same message as the null-body case.
     */
    @Override
    public void a(b<m0_2> call, Throwable t) {
        SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
        viewModel.isEmpty.l(false );
        viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }

}
