/*
 * Closes the given CameraDevice; a null device throws NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceCloser {

    public static void closeDevice(CameraDevice device) {
        device.close();
    }
}
