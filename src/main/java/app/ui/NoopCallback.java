package app.ui;

import app.listener.ConfirmListener;

/**
 * Confirm listener whose action does nothing; the constructor argument is not kept.
 */
public class NoopCallback implements ConfirmListener {
    public NoopCallback(CallbackFactory fragment) {
    }

    @Override
    public void onAction(Object data) {
    }
}
