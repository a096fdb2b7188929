/*
 * Produces a new DownloadViewModelFactory per get() call, pulling each of its five values from a
 * separate injected provider. The Long page size is unboxed into the factory's primitive field,
 * and the items list reference is passed along as its provider returns it.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import app.media.AppComponent;

import app.screen.BaseBottomSheetFragment;

import java.util.ArrayList;

import javax.inject.Provider;

import utils.Utils;

public final class DownloadViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Long> pageSizeProvider;
    public final Provider<ArrayList<SongMediaInfo.Comment>> itemsProvider;
    public final Provider<BaseBottomSheetFragment> callbackProvider;

    public DownloadViewModelFactoryProvider(Provider<AppComponent> repositoryProvider, Provider<Utils> utilsProvider, Provider<Long> pageSizeProvider, Provider<ArrayList<SongMediaInfo.Comment>> itemsProvider, Provider<BaseBottomSheetFragment> callbackProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
        this.pageSizeProvider = pageSizeProvider;
        this.itemsProvider = itemsProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public Object get() {
        DownloadViewModelFactory instance = new DownloadViewModelFactory();
        instance.repository = repositoryProvider.get();
        instance.utils = utilsProvider.get();
        // longValue() unboxes the Long, so a provider that returns null makes this line throw
        // NullPointerException before the factory is returned; a provider yielding 20L sets
        // pageSize to 20.
        instance.pageSize = pageSizeProvider.get().longValue();
        instance.items = itemsProvider.get();
        instance.callback = callbackProvider.get();
        return instance;
    }

}
