/*
 * Requests a fixed set of runtime permissions through an AndroidX launcher that is registered when
 * the object is constructed. request stores the callbacks, then calls onSuccess if every
 * permission is already granted. Otherwise it calls onRationale when a rationale is due and
 * background location is not in the set. In every remaining case it launches the system request,
 * whose result later calls the stored onGranted or onDenied.
 */
package com.valvavan.permissionrequest

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionRequester(
    private val activity: AppCompatActivity,
    private vararg val permissions: String
) {

    private var onGranted: () -> Unit = {}
    private var onDenied: () -> Unit = {}
    private var onRationale: () -> Unit = {}

    /**
     * AndroidX requires registration before the activity reaches STARTED, so this object must be
     * created early, for example during onCreate.
     */
    private val permissionLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            map
                .values
                .takeIf {
                    // Granted only if every result is true, which includes an empty map. The run
                    // block returns Unit rather than null, so onDenied runs only when takeIf
                    // yields null.
                    it.all { bol -> bol }
                }
                ?.run {
                    onGranted()
                } ?: onDenied()
        }

    /**
     * True when no permission is PERMISSION_DENIED; an empty array counts as granted.
     */
    private fun hasPermissions(permissions: Array<out String>) =
        permissions.any {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) == PackageManager.PERMISSION_DENIED
        }.not()

    private fun shouldShowRationale(permissions: Array<out String>) =
        permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    fun request(
        onSuccess: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit,
    ) {
        // Stored because the launcher result arrives asynchronously; a second request before that
        // result replaces these callbacks.
        this.onGranted = onSuccess
        this.onDenied = onDenied
        this.onRationale = onRationale

        hasPermissions(permissions)
            .takeIf { it }
            ?.run {
                onSuccess()
            }
            // A request that includes background location always goes straight to the launcher.
            ?: (permissions.none { it == Manifest.permission.ACCESS_BACKGROUND_LOCATION } &&
                shouldShowRationale(permissions))
                .takeIf {
                    it
                }?.run {
                    onRationale()
                    // Returning here skips the launcher, so no system dialog is shown in the
                    // rationale case.
                    return
                }
                ?: permissionLauncher
                    .launch(arrayOf(*permissions))
    }

}
