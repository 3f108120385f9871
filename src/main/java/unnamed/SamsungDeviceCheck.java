package unnamed;

import android.os.Build;

public class SamsungDeviceCheck implements CameraQuirkProvider
{
    static boolean isSamsungBelowAndroid10() {
        return "Samsung".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 29;
    }
}
