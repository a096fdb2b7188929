/*
 * Click handler that calls the ProgressListener's onFinished on every click and does not look at
 * the clicked view.
 */
package app.widgets;

import Custom.ButtonProgress;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener{
    public final ButtonProgress progressButton;
    public final ButtonProgress.ProgressListener callback;

    public ButtonClickListener(final ButtonProgress progressButton, final ButtonProgress.ProgressListener callback){
        this.progressButton = progressButton;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // A null callback is accepted at construction and only throws on the first click.
        callback.onFinished();
    }
}
