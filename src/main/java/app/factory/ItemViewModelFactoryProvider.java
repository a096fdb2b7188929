/*
 * Assembles an ItemViewModelFactory from four injected providers: each get call creates a new
 * factory and pulls one value from every provider, so factories share nothing beyond what the
 * providers themselves return. The raw Provider type makes get return Object, so callers cast the
 * result.
 */
package app.factory;

import app.media.AppComponent;

import app.screen.BaseBottomSheetFragment;

import javax.inject.Provider;

import utils.Utils;

public final class ItemViewModelFactoryProvider implements Provider {
  public final Provider<Long> itemIdProvider;

  public final Provider<Utils> utilsProvider;

  public final Provider<BaseBottomSheetFragment> userRepositoryProvider;

  public final Provider<AppComponent> dataSourceProvider;

  public ItemViewModelFactoryProvider(Provider<Long> itemIdProvider, Provider<Utils> utilsProvider,
      Provider<BaseBottomSheetFragment> userRepositoryProvider,
      Provider<AppComponent> dataSourceProvider) {
    this.itemIdProvider = itemIdProvider;
    this.utilsProvider = utilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    ItemViewModelFactory itemViewModelFactory = new ItemViewModelFactory();
    // The Long from itemIdProvider is unboxed into the long field, so a null value throws
    // NullPointerException here.
    itemViewModelFactory.itemId = itemIdProvider.get();
    itemViewModelFactory.utils = utilsProvider.get();
    itemViewModelFactory.userRepository = userRepositoryProvider.get();
    itemViewModelFactory.dataSource = dataSourceProvider.get();
    return itemViewModelFactory;
  }
}
