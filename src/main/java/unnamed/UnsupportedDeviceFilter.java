/*
 * Flags devices on a fixed list by comparing the lowercased Build.DEVICE code name against three
 * entries.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class UnsupportedDeviceFilter implements DeviceFilter {

    private static final Set<String> UNSUPPORTED_DEVICES = new HashSet<String>(Arrays.asList(
            "heroqltevzw",
            "heroqltetmo",
            "k61v1_basic_ref"
    ));

    static boolean isUnsupportedDevice(CameraCharacteristicsCache cameraCharacteristicsCache) {
        // Locale.US keeps lowercasing independent of the default locale, so matching is
        // case-insensitive on every device.
        return UNSUPPORTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
