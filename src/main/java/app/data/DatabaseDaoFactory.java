package app.data;

import n0.a.a;

/**
 * Each get() makes a new AlbumMediaLocalSource from the provider's current database.
 */
public final class DatabaseDaoFactory implements a {
   public final a<RadioAvaDatabase> databaseProvider;

   public DatabaseDaoFactory(a<RadioAvaDatabase> database) {
      this.databaseProvider = database;
   }

   public Object get() {
      return new AlbumMediaLocalSource(this.databaseProvider.get());
   }
}
