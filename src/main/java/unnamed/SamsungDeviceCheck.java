/*
 * CameraX quirk whose check is true only for brand Samsung, ignoring case, on SDK versions below
 * 29.
 */
package unnamed;

import android.os.Build;
import androidx.camera.core.impl.Quirk;

public class SamsungDeviceCheck implements Quirk
{
    static boolean isSamsungBelowAndroid10() {
        return "Samsung".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 29;
    }
}
