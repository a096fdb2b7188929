/*
 * Wraps a HomeViewModel2 as an AppComponent.RequestListener without declaring any methods of its
 * own.
 */
package app.viewmodel;

import app.media.AppComponent;

public class CallbackHolder implements AppComponent.RequestListener {
    public final HomeViewModel2 viewModel;

    public CallbackHolder(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
