package unnamed;

import android.os.Build;

public class AndroidVersionChecker implements CameraQuirkProvider {
    static boolean isBeforeAndroid14() {
        // API level 34 is Android 14, so this is true on 33 and lower.
        return Build.VERSION.SDK_INT < 34;
    }
}
