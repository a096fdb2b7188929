package app.data;

import n0.a.a;

import utils.Utils;

public final class UserRepositoryFactory implements a {
  public final a<RadioAvaDatabase> databaseProvider;

  public final a<Utils> utilsProvider;

  public UserRepositoryFactory(a<RadioAvaDatabase> databaseProvider,
      a<Utils> utilsProvider) {
    this.databaseProvider = databaseProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Object get() {
    return new UserRepository(databaseProvider.get(), utilsProvider.get());
  }
}
