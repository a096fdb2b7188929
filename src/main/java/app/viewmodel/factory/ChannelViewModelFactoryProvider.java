/*
 * Assembles a ChannelViewModelFactory by reading the dataSource and item id providers once per get
 * call, returning a new factory each time as a raw Object.
 */
package app.viewmodel.factory;

import app.media.AppComponent;

import javax.inject.Provider;

public final class ChannelViewModelFactoryProvider implements Provider {
  public final Provider<AppComponent> dataSourceProvider;

  public final Provider<Long> itemIdProvider;

  public ChannelViewModelFactoryProvider(Provider<AppComponent> dataSourceProvider,
      Provider<Long> itemIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.itemIdProvider = itemIdProvider;
  }

  @Override
  public Object get() {
    ChannelViewModelFactory channelViewModelFactory = new ChannelViewModelFactory();
    channelViewModelFactory.dataSource = dataSourceProvider.get();
    // Unboxing the provided Long throws NullPointerException if the provider returns null.
    channelViewModelFactory.itemId = itemIdProvider.get();
    return channelViewModelFactory;
  }
}
