/*
 * Supplies a new FavoriteVideoLocalSource on each get(), built around the database the injected
 * provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class FavoriteVideoLocalSourceFactory implements Provider {
  public final Provider<RadioAvaDatabase> provider;

  public FavoriteVideoLocalSourceFactory(Provider<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FavoriteVideoLocalSource(provider.get());
  }
}
