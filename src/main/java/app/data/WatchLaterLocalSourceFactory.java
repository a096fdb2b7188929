package app.data;

import n0.a.a;

public final class WatchLaterLocalSourceFactory implements a {
  public final a<RadioAvaDatabase> provider;

  public WatchLaterLocalSourceFactory(a<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new WatchLaterLocalSource(provider.get());
  }
}
