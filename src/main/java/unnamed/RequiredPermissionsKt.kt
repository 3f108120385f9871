package unnamed

import android.Manifest

/**
 * Permissions the identity-flow screens ask for before opening the camera.
 */
val requiredPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
