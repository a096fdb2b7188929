/*
 * Supplies a new AlbumMediaLocalSource on every get() call, built around whichever
 * RadioAvaDatabase the injected provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class DatabaseDaoFactory implements Provider {
   public final Provider<RadioAvaDatabase> databaseProvider;

   public DatabaseDaoFactory(Provider<RadioAvaDatabase> database) {
      this.databaseProvider = database;
   }

   public Object get() {
      return new AlbumMediaLocalSource(this.databaseProvider.get());
   }
}
