/*
 * Supplies a new FollowingArtistLocalSource per get() call, wrapping the database from the
 * injected provider.
 */
package app.data;

import javax.inject.Provider;

public final class FollowingArtistLocalSourceFactory implements Provider {
  public final Provider<RadioAvaDatabase> provider;

  public FollowingArtistLocalSourceFactory(Provider<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FollowingArtistLocalSource(provider.get());
  }
}
