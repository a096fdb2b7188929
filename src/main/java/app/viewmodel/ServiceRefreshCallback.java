/*
 * Confirming reloads the app-wide loader provider, whatever item is passed.
 */
package app.viewmodel;

import app.listener.ConfirmListener;

import music.radio.ava.App;

public class ServiceRefreshCallback implements ConfirmListener {
    public ServiceRefreshCallback(SearchViewModel searchViewModel) {
    }

    @Override
    public void onAction(Object item) {
        App.instance.loaderProvider.reload();
    }
}
