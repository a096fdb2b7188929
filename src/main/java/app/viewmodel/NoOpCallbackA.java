/*
 * Confirm listener that does nothing when it is confirmed; its constructor ignores the view model
 * argument.
 */
package app.viewmodel;

import listener.ConfirmListener;

public class NoOpCallbackA implements ConfirmListener {
    public NoOpCallbackA(SearchViewModel searchViewModel) {
    }

    @Override
    public void onAction(Object param) {
    }
}
