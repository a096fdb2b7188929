/*
 * Holds the HomeViewModel2 it serves; implements AppComponent.HomeCallback without overriding any
 * method.
 */
package app.viewmodel;

import app.media.AppComponent;

public class HomeCallback implements AppComponent.HomeCallback{

    public final HomeViewModel2 viewModel;

    public HomeCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }


}
