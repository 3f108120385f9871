package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * True when the device has a camera, front or back.
 */
fun Context.hasCamera(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
