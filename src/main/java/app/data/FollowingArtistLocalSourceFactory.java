package app.data;

import n0.a.a;

public final class FollowingArtistLocalSourceFactory implements a {
  public final a<RadioAvaDatabase> provider;

  public FollowingArtistLocalSourceFactory(a<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FollowingArtistLocalSource(provider.get());
  }
}
