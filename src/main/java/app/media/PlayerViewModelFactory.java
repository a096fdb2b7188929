/*
 * Dependency provider that builds a new PlayerViewModel on every get call, taking one instance
 * from each of four injected providers. The constructor lists utils before dialog; get reads and
 * passes them in the order PlayerViewModel expects: repository, utils, dialog, prefs.
 */
package app.media;

import media.RemoteRepository;


import utils.Utils;

import app.widgets.BottomSheetHelper;

import adapter.StringAdapter;
import javax.inject.Provider;

public final class PlayerViewModelFactory implements Provider {
   public final Provider<AppComponent> controllerProvider;
   public final Provider<BottomSheetHelper> dialogProvider;
   public final Provider<StringAdapter> prefsProvider;
   public final Provider<Utils> utilsProvider;

   public PlayerViewModelFactory(Provider<AppComponent> controllerProvider, Provider<Utils> utilsProvider, Provider<BottomSheetHelper> dialogProvider, Provider<StringAdapter> prefsProvider) {
      this.controllerProvider = controllerProvider;
      this.utilsProvider = utilsProvider;
      this.dialogProvider = dialogProvider;
      this.prefsProvider = prefsProvider;
   }

   @Override
   public Object get() {
      RemoteRepository controller = controllerProvider.get();
      Utils utils = utilsProvider.get();
      BottomSheetHelper dialog = dialogProvider.get();
      StringAdapter prefs = prefsProvider.get();
      return new PlayerViewModel(controller, utils, dialog, prefs);
   }
}
