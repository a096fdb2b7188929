package app.data;

import javax.inject.Provider;

public final class SignInCallbackFactory implements a {
  public final Provider<DownloadManager> provider;

  public SignInCallbackFactory(Provider<DownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new SongMediaRepository(provider.get());
  }
}
