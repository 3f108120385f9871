/*
 * Camera quirk provider with priority 2 whose isBrokenGoogleDevice is true only for Google-brand
 * devices below API 23 whose model, upper-cased with Locale.US, is in blockedModels.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DeviceQuirks implements CameraQuirkProvider {
    private static final List<String> blockedModels = Arrays.asList("NEXUS 4");

    static boolean isBrokenGoogleDevice() {
        return "GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 23 && blockedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public int getPriority() {
        return 2;
    }
}
