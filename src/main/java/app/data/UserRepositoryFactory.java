/*
 * Provider that builds a new UserRepository on every get call from the database and utils its two
 * providers supply; repositories built on the same database share one user DAO.
 */
package app.data;

import javax.inject.Provider;

import utils.Utils;

public final class UserRepositoryFactory implements Provider {
  public final Provider<RadioAvaDatabase> databaseProvider;

  public final Provider<Utils> utilsProvider;

  public UserRepositoryFactory(Provider<RadioAvaDatabase> databaseProvider,
      Provider<Utils> utilsProvider) {
    this.databaseProvider = databaseProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Object get() {
    return new UserRepository(databaseProvider.get(), utilsProvider.get());
  }
}
