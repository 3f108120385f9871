/*
 * Builds the permission list: camera and audio always, write storage only below Android R, and
 * media location from Q upward.
 */
package unnamed

import android.Manifest
import android.os.Build

fun getRequiredPermissions(): Array<String> {
    var basePermissions =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

    // On Q both of these extra permissions are added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        basePermissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        basePermissions += Manifest.permission.ACCESS_MEDIA_LOCATION
    }
    return basePermissions
}
