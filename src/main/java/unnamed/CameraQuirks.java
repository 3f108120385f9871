/*
 * Detects a legacy Samsung front camera: the device brand is Samsung (case ignored), the OS API
 * level is below 33, and the cached LENS_FACING value is 0, which is camera2's LENS_FACING_FRONT.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class CameraQuirks implements CameraQuirkProvider {
    static boolean isSamsungFrontCameraLegacy(CameraCharacteristicsCache cameraCharacteristics) {
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && cameraCharacteristics.getValue(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }
}
