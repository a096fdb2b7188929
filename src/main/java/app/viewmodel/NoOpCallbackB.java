/*
 * Confirm listener with an empty action; the view model passed to its constructor is not kept.
 */
package app.viewmodel;

import listener.ConfirmListener;

public class NoOpCallbackB implements ConfirmListener {
    public NoOpCallbackB(SearchViewModel searchViewModel) {
    }

    @Override
    public void onAction(Object param) {
    }
}
