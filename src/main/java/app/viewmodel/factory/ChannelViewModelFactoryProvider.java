package app.viewmodel.factory;

import app.media.ApiService;

import javax.inject.Provider;

public final class ChannelViewModelFactoryProvider implements Provider {
  public final Provider<ApiService> dataSourceProvider;

  public final Provider<Long> itemIdProvider;

  public ChannelViewModelFactoryProvider(Provider<ApiService> dataSourceProvider,
      Provider<Long> itemIdProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.itemIdProvider = itemIdProvider;
  }

  @Override
  public Object get() {
    ChannelViewModelFactory channelViewModelFactory = new ChannelViewModelFactory();
    channelViewModelFactory.dataSource = dataSourceProvider.get();
    // Because of auto-unboxing, a null from itemIdProvider throws NullPointerException. Each get
    // builds a separate factory.
    channelViewModelFactory.itemId = itemIdProvider.get();
    return channelViewModelFactory;
  }
}
