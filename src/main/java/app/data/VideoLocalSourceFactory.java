package app.data;

import n0.a.a;

public final class VideoLocalSourceFactory implements a {
  public final a<DownloadManager> provider;

  public VideoLocalSourceFactory(a<DownloadManager> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new VideoLocalSource(provider.get());
  }
}
