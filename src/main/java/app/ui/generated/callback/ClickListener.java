package app.ui.generated.callback;

import android.view.View;

/**
 * Click glue for the data-binding classes: forwards a click to its handler together with the
 * source id the binding gave it, so one handler can serve several views.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
