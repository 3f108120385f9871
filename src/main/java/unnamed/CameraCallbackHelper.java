/*
 * Forwards a camera access priority change to an AvailabilityCallback by calling its
 * onCameraAccessPrioritiesChanged hook.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public class CameraCallbackHelper {
  public static void notifyPrioritiesChanged(CameraManager.AvailabilityCallback paramAvailabilityCallback) {
    paramAvailabilityCallback.onCameraAccessPrioritiesChanged();
  }
}
