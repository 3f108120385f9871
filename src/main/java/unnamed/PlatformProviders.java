/*
 * Builds the camera quirk list for the running device, adding each of the two quirks only when its
 * shouldLoad check passes, so the list may be empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.impl.Quirk;

public class PlatformProviders {

    static List<Quirk> createProviders() {
        List<Quirk> providers = new ArrayList<>();
        if (FirstPlatformQuirk.shouldLoad()) {
            providers.add(new FirstPlatformQuirk());
        }
        if (SecondPlatformQuirk.shouldLoad()) {
            providers.add(new SecondPlatformQuirk());
        }
        return providers;
    }
}
