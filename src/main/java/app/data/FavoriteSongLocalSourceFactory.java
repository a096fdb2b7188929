/*
 * Supplies a new FavoriteSongLocalSource on each get(), built on the database the injected
 * provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class FavoriteSongLocalSourceFactory implements Provider {
  public final Provider<RadioAvaDatabase> provider;

  public FavoriteSongLocalSourceFactory(Provider<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FavoriteSongLocalSource(provider.get());
  }
}
