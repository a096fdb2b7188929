/*
 * Confirmation handler that clears the loader provider's tables when the user confirms; the
 * SearchViewModel passed to the constructor is not stored.
 */
package app.viewmodel;

import app.listener.ConfirmListener;

import music.radio.ava.App;

public class ClearCacheAction implements ConfirmListener {

    public ClearCacheAction(SearchViewModel owner) {
    }

    @Override
    public void onAction(Object param) {
        App.instance.loaderProvider.clearTables();
    }
}
