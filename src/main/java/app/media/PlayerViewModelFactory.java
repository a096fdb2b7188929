package app.media;


import utils.Utils;

import app.widgets.BottomSheetHelper;

import adapter.StringAdapter;
import javax.inject.Provider;

/**
 * get() builds a new PlayerViewModel each time and asks every provider once per call.
 */
public final class PlayerViewModelFactory implements a {
   public final a<ApiService> controllerProvider;
   public final a<BottomSheetHelper> dialogProvider;
   public final a<StringAdapter> prefsProvider;
   public final a<Utils> utilsProvider;

   /**
    * The parameter order (controller, utils, dialog, prefs) must match the PlayerViewModel
    * constructor.
    */
   public PlayerViewModelFactory(a<ApiService> controllerProvider, a<Utils> utilsProvider, a<BottomSheetHelper> dialogProvider, a<StringAdapter> prefsProvider) {
      this.controllerProvider = controllerProvider;
      this.utilsProvider = utilsProvider;
      this.dialogProvider = dialogProvider;
      this.prefsProvider = prefsProvider;
   }

   @Override
   public Object get() {
      ApiService controller = controllerProvider.get();
      Utils utils = utilsProvider.get();
      BottomSheetHelper dialog = dialogProvider.get();
      StringAdapter prefs = prefsProvider.get();
      return new PlayerViewModel(controller, utils, dialog, prefs);
   }
}
