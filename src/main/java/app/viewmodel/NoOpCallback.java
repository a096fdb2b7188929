/*
 * ConfirmListener whose action does nothing. The view model passed to the constructor is not kept.
 */
package app.viewmodel;

import app.listener.ConfirmListener;

public class NoOpCallback implements ConfirmListener {
    public NoOpCallback(SearchViewModel viewModel) {}

    @Override
    public void onAction(Object tag) {}
}
