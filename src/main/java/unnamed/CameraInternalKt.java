/*
 * Exposes a camera's control and info through static helpers that take the CameraInternal as their
 * receiver argument, in Kotlin extension style.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraInternal;

public final class CameraInternalKt {

    public static final CameraControl getCameraControl(CameraInternal $this$cameraControl) {
        return $this$cameraControl.g();
    }

    public static final hp0 getCameraInfo(CameraInternal $this$cameraInfo) {
        return $this$cameraInfo.l();
    }
}
