/*
 * Wraps a SearchViewModel2 as an AppComponent.ListCallback, adding no callback methods of its own.
 */
package app.viewmodel;

import app.media.AppComponent;

public class ListenerBridge implements AppComponent.ListCallback {
    public final SearchViewModel2 viewModel;

    public ListenerBridge(SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
