package app.data;

import n0.a.a;

public final class FavoriteSongLocalSourceFactory implements a {
  public final a<RadioAvaDatabase> provider;

  public FavoriteSongLocalSourceFactory(a<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FavoriteSongLocalSource(provider.get());
  }
}
