package app.data;

import n0.a.a;

public final class SignInCallbackFactory implements a {
  public final a<DownloadManager> provider;

  public SignInCallbackFactory(a<DownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new SongMediaRepository(provider.get());
  }
}
