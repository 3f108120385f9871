/*
 * A CameraX Quirk whose check is true only below API level 34.
 */
package unnamed;

import android.os.Build;
import androidx.camera.core.impl.Quirk;

public class AndroidVersionChecker implements Quirk {
    static boolean isBeforeAndroid14() {
        return Build.VERSION.SDK_INT < 34;
    }
}
