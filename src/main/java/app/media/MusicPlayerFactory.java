/*
 * Builds MusicPlayer instances for dependency injection from eight providers that the constructor
 * stores. Nothing is drawn from a provider when the factory is built; each one is asked only
 * inside get(), in the order of its fields, and its values go straight into the new player.
 */
package app.media;

import android.content.Context;

import app.data.SongMediaStore;

import utils.Utils;

import javax.inject.Provider;

/**
 * get() builds a new MusicPlayer each time and asks every provider once per call.
 */
public final class MusicPlayerFactory implements Provider<MusicPlayer> {
   /**
    * Each of the eight providers feeds one MusicPlayer constructor argument; all are final and set
    * only by the constructor.
    */
   public final Provider<Context> contextProvider;
   public final Provider<SleepTimeManager> sleepTimeProvider;
   public final Provider<Utils> utilsProvider;
   /**
    * Gives the network repository under its AppComponent name.
    */
   public final Provider<AppComponent> serviceProvider;
   public final Provider<AppPreferences> preferencesProvider;
   public final Provider<DownloadManager> downloadManagerProvider;
   public final Provider<PlaybackQueue> queueProvider;
   public final Provider<SongMediaStore> historyProvider;

   /**
    * The parameter order must match the MusicPlayer constructor.
    */
   public MusicPlayerFactory(Provider<Context> contextProvider, Provider<SleepTimeManager> sleepTimeProvider, Provider<Utils> utilsProvider, Provider<AppComponent> serviceProvider, Provider<AppPreferences> preferencesProvider, Provider<DownloadManager> downloadManagerProvider, Provider<PlaybackQueue> queueProvider, Provider<SongMediaStore> historyProvider) {
      this.contextProvider = contextProvider;
      this.sleepTimeProvider = sleepTimeProvider;
      this.utilsProvider = utilsProvider;
      this.serviceProvider = serviceProvider;
      this.preferencesProvider = preferencesProvider;
      this.downloadManagerProvider = downloadManagerProvider;
      this.queueProvider = queueProvider;
      this.historyProvider = historyProvider;
   }

   @Override
   public MusicPlayer get() {
      // If any provider throws, the exception leaves get() and no player is built; no provider is
      // checked for null.
      return new MusicPlayer(contextProvider.get(), sleepTimeProvider.get(), utilsProvider.get(), serviceProvider.get(), preferencesProvider.get(), downloadManagerProvider.get(), queueProvider.get(), historyProvider.get());
   }
}
