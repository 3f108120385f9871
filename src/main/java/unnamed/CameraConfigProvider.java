package unnamed;

import android.content.Context;

/**
 * Loading this class initializes CameraDefaults. Both factory methods return null, so callers
 * receive no config.
 */
public final class CameraConfigProvider {

  static {
    // Forces initialization of the defaults holder.
    CameraDefaults defaults = CameraDefaults.INSTANCE;
  }

  /**
   * Creates the CameraX config for the given source.
   */
  public static androidx.camera.core.impl.e createCameraXConfig(CameraConfigSource source, Context context) {
    return buildCameraConfig(source, context);
  }

  /**
   * Builds the CameraX config for the given source; no config is provided.
   */
  public static androidx.camera.core.impl.e buildCameraConfig(CameraConfigSource source, Context context) {
    return null;
  }
}
