/*
 * Creates a new LyricsViewModelFactory for each get() call and copies the callback, tracks list,
 * title and utils from four injected providers into its fields. The title and track list arrive
 * through providers like the services do, so each factory holds whatever those providers return at
 * the time of the call.
 */
package app.factory;

import java.util.ArrayList;

import app.model.CategoryItem2;

import app.screen.BaseBottomSheetFragment;

import javax.inject.Provider;

import utils.Utils;

public final class LyricsViewModelFactoryProvider implements Provider {
    public final Provider<BaseBottomSheetFragment> callbackProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<ArrayList<CategoryItem2>> tracksProvider;
    public final Provider<String> titleProvider;

    public LyricsViewModelFactoryProvider(Provider<BaseBottomSheetFragment> callbackProvider, Provider<ArrayList<CategoryItem2>> tracksProvider, Provider<String> titleProvider, Provider<Utils> utilsProvider) {
        this.callbackProvider = callbackProvider;
        this.tracksProvider = tracksProvider;
        this.titleProvider = titleProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        LyricsViewModelFactory instance = new LyricsViewModelFactory();
        instance.callback = callbackProvider.get();
        instance.tracks = tracksProvider.get();
        instance.title = titleProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
