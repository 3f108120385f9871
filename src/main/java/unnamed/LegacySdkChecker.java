package unnamed;

import android.os.Build;

public class LegacySdkChecker implements CameraQuirkProvider {

    /**
     * Return whether it's legacy sdk
     */
    static boolean isLegacySdk() {
        // Inclusive: API 23 counts as legacy, and 24 does not.
        return Build.VERSION.SDK_INT <= 23;
    }
}
