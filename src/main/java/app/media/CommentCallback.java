/*
 * Handles the result of sending a comment, with the callbacks object cast to SongMediaViewModel in
 * every handler. Every outcome resets isEmpty to false. Only a response with a body counts as
 * sent, which shows the success message and dismisses the screen through the navigator. A bodiless
 * response or a network failure shows the server_doesnt_responce text.
 */
package app.media;

import app.viewmodel.SongMediaViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentCallback implements Callback<ResponseBody> {
    public final AppComponent.SongMediaCallbacks  parent;

    /**
     * Only the callbacks object is kept, and it must be a SongMediaViewModel for the casts below.
     */
    public CommentCallback(AppComponent appComponent, AppComponent.SongMediaCallbacks songMediaCallbacks) {
        this. parent = songMediaCallbacks;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // A non-null response body is handled as sent. Otherwise the server_doesnt_responce message
        // is shown.
        if (response.body() != null) {
            SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
            viewModel.isEmpty.setValue(false );
            viewModel.utils.showWarningToast(App.instance.getStringOrEmpty(R.string.comment_sent_success));
            // Dismissal happens only on this path, so on failure the screen stays open for another
            // try.
            viewModel.navigator.dismiss();
        } else {
            SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
            viewModel.isEmpty.setValue(false );
            viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));

        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        SongMediaViewModel viewModel = (SongMediaViewModel)   parent;
        viewModel.isEmpty.setValue(false );
        // A transport failure produces the same message as an empty body.
        viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }

}
