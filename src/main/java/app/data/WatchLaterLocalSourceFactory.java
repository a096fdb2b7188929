/*
 * Supplies a new WatchLaterLocalSource on each get(), built on the database from the injected
 * provider.
 */
package app.data;

import javax.inject.Provider;

public final class WatchLaterLocalSourceFactory implements Provider {
  public final Provider<RadioAvaDatabase> provider;

  public WatchLaterLocalSourceFactory(Provider<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new WatchLaterLocalSource(provider.get());
  }
}
