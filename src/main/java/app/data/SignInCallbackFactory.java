/*
 * Builds a new SongMediaRepository on each get(), passing it the DownloadManager from the injected
 * provider.
 */
package app.data;

import javax.inject.Provider;

public final class SignInCallbackFactory implements Provider<SongMediaRepository> {
  public final Provider<DownloadManager> provider;

  public SignInCallbackFactory(Provider<DownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public SongMediaRepository get() {
    return new SongMediaRepository(provider.get());
  }
}
