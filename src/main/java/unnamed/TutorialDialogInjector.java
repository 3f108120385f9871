/*
 * Static helper that writes a CourierProfileViewModel straight into a
 * GeoQueuePointTutorialDialog's profileViewModel field.
 */
package unnamed;

import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.GeoQueuePointTutorialDialog;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;

public final class TutorialDialogInjector implements GenericHolder<GeoQueuePointTutorialDialog> {
  public static void injectCourierProfileViewModel(GeoQueuePointTutorialDialog instance,
      CourierProfileViewModel courierProfileViewModel) {
    // The value is written directly without a check, so a null is stored as given.
    instance.profileViewModel = courierProfileViewModel;
  }
}
