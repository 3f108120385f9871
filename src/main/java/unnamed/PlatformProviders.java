package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlatformProviders {

    /**
     * Returns a new list each call, in check order. It is empty when neither quirk applies.
     */
    static List<CameraQuirkProvider> createProviders() {
        List<CameraQuirkProvider> providers = new ArrayList<>();
        if (FirstPlatformQuirk.shouldLoad()) {
            providers.add(new FirstPlatformQuirk());
        }
        if (SecondPlatformQuirk.shouldLoad()) {
            providers.add(new SecondPlatformQuirk());
        }
        return providers;
    }
}
