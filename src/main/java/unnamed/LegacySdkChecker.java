package unnamed;

import android.os.Build;
import androidx.camera.core.impl.Quirk;

public class LegacySdkChecker implements Quirk {

    /**
     * Return whether it's legacy sdk
     */
    static boolean isLegacySdk() {
        // Inclusive: API 23 counts as legacy, and 24 does not.
        return Build.VERSION.SDK_INT <= 23;
    }
}
