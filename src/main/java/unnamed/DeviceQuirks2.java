/*
 * Checks, case-insensitively in the US locale, whether the device manufacturer and model prefix
 * match one specific model.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public class DeviceQuirks2 implements CameraQuirkProvider {

    static boolean isSamsungA716() {
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US))
                && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
    }
}
