package unnamed;

import android.os.Build;

/**
 * Quirk that applies on devices running API level 21.
 */
public class LollipopQuirk implements CameraQuirkProvider {
    static boolean isLollipop() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
    }
}
