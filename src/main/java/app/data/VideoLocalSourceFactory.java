/*
 * Supplies a new VideoLocalSource per get(), built on the DownloadManager the injected provider
 * returns.
 */
package app.data;

import javax.inject.Provider;

public final class VideoLocalSourceFactory implements Provider {
  public final Provider<DownloadManager> provider;

  public VideoLocalSourceFactory(Provider<DownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new VideoLocalSource(provider.get());
  }
}
