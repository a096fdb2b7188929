package app.data;

import android.content.Context;

import app.media.VersionNoticeHelper;

import n0.a.a;

/**
 * Each get() constructs a new RadioAvaDatabase. That means building the database again and
 * registering another callback, with the executorProvider value as its taskRunner.
 */
public final class RadioAvaDatabaseFactory implements a {
   public final a<Context> contextProvider;
   public final a<VersionNoticeHelper> executorProvider;

   public RadioAvaDatabaseFactory(a<Context> context, a<VersionNoticeHelper> executorProvider) {
      this.contextProvider = context;
      this.executorProvider = executorProvider;
   }

   public Object get() {
      return new RadioAvaDatabase(this.contextProvider.get(), this.executorProvider.get());
   }
}
