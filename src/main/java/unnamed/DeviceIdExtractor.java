/*
 * Returns the device id reported by the given Braze instance.
 */
package unnamed;

import com.braze.IBraze;

public final class DeviceIdExtractor {
    
    public static String deviceIdOf(IBraze braze) {
        return braze.getDeviceId();
    }
}
