/*
 * Supplies a new SongMediaStore on every get() call, wired to whichever RadioAvaDatabase its
 * provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class SongMediaStoreFactory implements Provider {
   public final Provider<RadioAvaDatabase> databaseProvider;

   public SongMediaStoreFactory(Provider<RadioAvaDatabase> database) {
      this.databaseProvider = database;
   }

   public Object get() {
      return new SongMediaStore(this.databaseProvider.get());
   }
}
