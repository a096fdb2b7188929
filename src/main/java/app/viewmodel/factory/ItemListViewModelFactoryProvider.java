/*
 * Assembles an ItemListViewModelFactory by reading the dataSource and item id providers once per
 * get call and returning a new factory as a raw Object.
 */
package app.viewmodel.factory;

import app.media.AppComponent;

import javax.inject.Provider;

public final class ItemListViewModelFactoryProvider implements Provider {
  public final Provider<AppComponent> dataSourceProvider;

  public final Provider<Long> itemIdProvider;

  public ItemListViewModelFactoryProvider(Provider<AppComponent> dataSourceProvider,
      Provider<Long> itemIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.itemIdProvider = itemIdProvider;
  }

  @Override
  public Object get() {
    ItemListViewModelFactory itemListViewModelFactory = new ItemListViewModelFactory();
    itemListViewModelFactory.dataSource = dataSourceProvider.get();
    // A null Long from itemIdProvider throws NullPointerException on unboxing.
    itemListViewModelFactory.itemId = itemIdProvider.get();
    return itemListViewModelFactory;
  }
}
