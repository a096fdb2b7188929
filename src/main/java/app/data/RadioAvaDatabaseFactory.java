/*
 * Builds a new RadioAvaDatabase on every get() call from the injected Context and
 * VersionNoticeHelper providers. Each result creates its own Room database object for the
 * RadioAvaData file.
 */
package app.data;

import javax.inject.Provider;
import android.content.Context;

import app.media.VersionNoticeHelper;


public final class RadioAvaDatabaseFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<VersionNoticeHelper> executorProvider;

   public RadioAvaDatabaseFactory(Provider<Context> context, Provider<VersionNoticeHelper> executorProvider) {
      this.contextProvider = context;
      this.executorProvider = executorProvider;
   }

   public Object get() {
      return new RadioAvaDatabase(this.contextProvider.get(), this.executorProvider.get());
   }
}
