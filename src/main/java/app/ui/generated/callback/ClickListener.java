package app.ui.generated.callback;

import android.view.View;

/**
 * Click glue for the data-binding classes: forwards a click to its handler together with the
 * source id the binding gave it, so one handler can serve several views.
 */
public class ClickListener implements View.OnClickListener {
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

    /**
     * The binding's click callback. A binding overrides handleClick, or one of the names the
     * bindings were written with (onClick, _internalCallbackOnClick), which handleClick forwards to.
     */
    public interface ClickHandler {
        default void handleClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }
    }
}
