/*
 * Static helpers for a j0 options object: each calls options.d with one fixed j0 key and the value
 * passed in, and returns that call's result typed to the option (target config, use case, session
 * config, error option, capture callback, rotation, FPS range, mirror).
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.j;
import androidx.camera.core.impl.j0;

public final class CameraConfigOptions {

    public static j.b setTargetConfigOption(j0 options, j.b targetConfig) {
        return options.d(j0.v, targetConfig);
    }

    public static j setUseCaseOption(j0 options, j useCase) {
        return options.d(j0.t, useCase);
    }

    public static SessionConfig setSessionConfigOption(j0 options, SessionConfig sessionConfig) {
        return options.d(j0.s, sessionConfig);
    }

    public static SessionConfig.d setSessionErrorOption(j0 options, SessionConfig.d errorOption) {
        return options.d(j0.u, errorOption);
    }

    public static cq0 setCaptureCallbackOption(j0 options, cq0 captureCallback) {
        return options.d(j0.x_2, captureCallback);
    }

    /**
     * The int and boolean forms box the argument and unbox the result.
     */
    public static int setRotationOption(j0 options, int rotation) {
        return options.d(j0.w, rotation);
    }

    public static Range setFpsRangeOption(j0 options, Range fpsRange) {
        return options.d(j0.y, fpsRange);
    }

    public static boolean setMirrorOption(j0 options, boolean mirror) {
        return options.d(j0.z, mirror);
    }
}
