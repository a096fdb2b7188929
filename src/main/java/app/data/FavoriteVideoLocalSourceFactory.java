package app.data;

import n0.a.a;

public final class FavoriteVideoLocalSourceFactory implements a {
  public final a<RadioAvaDatabase> provider;

  public FavoriteVideoLocalSourceFactory(a<RadioAvaDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new FavoriteVideoLocalSource(provider.get());
  }
}
