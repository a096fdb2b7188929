package app.data;

import n0.a.a;

/**
 * Each get() builds a new SongMediaStore over the provider's database.
 */
public final class SongMediaStoreFactory implements a {
   public final a<RadioAvaDatabase> databaseProvider;

   public SongMediaStoreFactory(a<RadioAvaDatabase> database) {
      this.databaseProvider = database;
   }

   public Object get() {
      return new SongMediaStore(this.databaseProvider.get());
   }
}
