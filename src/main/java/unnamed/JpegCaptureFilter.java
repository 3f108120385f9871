/*
 * Decides whether a CameraX image is treated as JPEG, behind an option looked up in
 * ClassInstanceRegistry.
 */
package unnamed;

import android.graphics.ImageFormat;

public class JpegCaptureFilter {

    public boolean isEnabled() {
        // With no registered OptionSupport the filter counts as enabled; otherwise isSupported
        // decides.
        OptionSupport remoteConfig = ClassInstanceRegistry.get(OptionSupport.class);
        return remoteConfig == null || remoteConfig.isSupported(
                androidx.camera.core.impl.j.h);
    }

    public boolean isJpeg(androidx.camera.core.k0 image) {
        // True only when enabled and n() equals ImageFormat.JPEG.
        return isEnabled() && image.n() == ImageFormat.JPEG;
    }
}
