package com.valvavan.rumio.utils.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valvavan.rumio.ui.activities.BaseActivity
import unnamed.NoArgFunction

/**
 * Requests a set of runtime permissions and reports the outcome through callbacks.
 *
 * - If all permissions are already granted, the granted callback runs right away.
 * - If the set does not contain background location and a rationale should be shown,
 *   [onRationale] is called instead of requesting.
 * - Otherwise the permissions are requested: the granted callback runs when every one
 *   was granted, [onDenied] otherwise.
 *
 * Usage:
 * ```
 * requester = ValvavanIDPermissionRequester(
 *     activity = this,
 *     permissions = arrayOf(Manifest.permission.CAMERA),
 *     onRationale = { showRationaleDialog() },
 *     onDenied = { showDeniedDialog() }
 * )
 * requester.requestPermissions { proceedWithCamera() }
 * ```
 */
class ValvavanIDPermissionRequester(
    private val activity: BaseActivity,
    private val permissions: Array<String>,
    private val onRationale: NoArgFunction<Unit>,
    private val onDenied: NoArgFunction<Unit>,
) {
    private var onGranted: NoArgFunction<Unit> = {}

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * activity is started, so create this requester during activity setup.
     */
    private val permissionLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissionsResult ->
            onPermissionResult(permissionsResult)
        }

    /**
     * Anything other than PERMISSION_DENIED counts as granted. An empty array passes, so the
     * granted callback runs at once.
     */
    private fun hasAllPermissions(permissions: Array<String>): Boolean =
        permissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_DENIED
        }

    private fun onPermissionResult(permissionsResult: Map<String, Boolean>) {
        // An empty result map also counts as all granted, since all on an empty map is true.
        val allGranted = permissionsResult.all { it.value }
        if (allGranted) {
            onGranted.invoke()
        } else {
            onDenied.invoke()
        }
    }

    private fun shouldShowRationale(permissions: Array<String>): Boolean =
        permissions.any { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

    /**
     * Requests the configured permissions.
     *
     * If all permissions are already granted, [onGranted] is called immediately.
     * If background location is not among them and a rationale should be shown, [onRationale] is called.
     * Otherwise the system permission request is launched.
     *
     * @param onGranted Callback invoked when all permissions are granted
     */
    fun requestPermissions(onGranted: NoArgFunction<Unit>) {
        // Stored first so the launcher result, which arrives later, calls this callback. Each call
        // replaces the previous one.
        this.onGranted = onGranted
        if (!hasAllPermissions(permissions)) {
            // True only when background location is absent. With it in the set, the rationale step
            // is skipped and the request is launched directly.
            val needRationale = permissions.none { it == Manifest.permission.ACCESS_BACKGROUND_LOCATION }
            if (needRationale && shouldShowRationale(permissions)) {
                onRationale.invoke()
            } else {
                permissionLauncher.launch(permissions)
            }
        } else {
            this.onGranted.invoke()
        }
    }
}
