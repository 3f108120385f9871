package unnamed

import android.content.pm.PackageManager
import android.view.View

/**
 * View Extension to check if camera permission has been granted
 *
 * @return true if the camera permission is granted
 */
fun View.isCameraPermissionGranted() = androidx.core.content.ContextCompat.checkSelfPermission(
    context, android.Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED
