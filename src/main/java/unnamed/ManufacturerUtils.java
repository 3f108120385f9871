/*
 * Compares the device manufacturer, lowercased with English rules so locale case mappings cannot
 * change it, to one brand.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public class ManufacturerUtils {
    /**
     * Is Meizu device
     */
    public static boolean isMeizuDevice() {
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        return manufacturer.equals("meizu");
    }

}
