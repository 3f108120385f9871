/*
 * Static helpers that each call cameraConfig.d with one static key of e and a second value. That
 * value is the caller's OptionValue, 0 for getTargetRotation (whose result is unboxed by
 * intValue), or UseCaseConfigFactory.EMPTY_INSTANCE.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.e;

public final class CameraConfigDefaults {

    public static OptionValue getOptionDefault(e cameraConfig,
            OptionValue defaultOption) {
        return cameraConfig.d(e.i,
                defaultOption);
    }

    public static int getTargetRotation(e cameraConfig) {
        return cameraConfig.d(
                e.h, 0).intValue();
    }

    public static UseCaseConfigFactory getUseCaseConfigFactory(e cameraConfig) {
        return cameraConfig.d(
                e.f, UseCaseConfigFactory.EMPTY_INSTANCE);
    }
}
