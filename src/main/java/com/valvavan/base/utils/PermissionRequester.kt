/*
 * Runs one activity's runtime-permission flow on the multiple-permission Activity Result API.
 * request stores the grant callback, then calls it at once when every permission is held.
 * Otherwise it either hands off to onRationale or launches the system dialog, whose result goes to
 * the stored onGranted or to onDenied.
 */
package com.valvavan.base.utils

import android.Manifest
import android.content.pm.PackageManager
import com.valvavan.base.ui.ValvavanBaseActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.ActivityResultLauncher

class PermissionRequester(
    private val activity: ValvavanBaseActivity,
    private val permissions: Array<String>,
    private val onRationale: () -> Unit,
    private val onDenied: () -> Unit
) {

    /**
     * Replaced on every request; the launcher's result callback always invokes the latest one.
     */
    private var onGranted: () -> Unit = {}

    /**
     * Registration happens during construction, so an instance must be created before the activity
     * reaches STARTED, or registerForActivityResult throws IllegalStateException.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(RequestMultiplePermissions()) { dataPermissions ->
            val allGranted = dataPermissions.all { it.value }
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }

    private fun hasAllPermissions(permissions: Array<String>): Boolean =
        permissions.none { androidx.core.content.ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED }

    private fun shouldShowRationale(permissions: Array<String>): Boolean =
        permissions.any { androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun request(onGranted: () -> Unit) {
        this.onGranted = onGranted

        if (!hasAllPermissions(permissions)) {
            val isBackgroundLocationRequired =
                permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // When background location is among the permissions, the rationale check is skipped
            // and the dialog is launched directly.
            if (!isBackgroundLocationRequired && shouldShowRationale(permissions)) {
                onRationale()
            } else {
                permissionLauncher.launch(permissions)
            }
        } else {
            onGranted()
        }
    }
}
