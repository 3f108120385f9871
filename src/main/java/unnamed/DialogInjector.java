/*
 * Static helper that gives an AccountAnotherDeviceDialog its CourierProfileController by writing
 * the dialog's profileController field directly.
 */
package unnamed;

import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.ui.dialogs.AccountAnotherDeviceDialog;

public final class DialogInjector {
  private DialogInjector() {
  }

  public static void injectController(AccountAnotherDeviceDialog instance,
      CourierProfileController profileController) {
    instance.profileController = profileController;
  }
}
