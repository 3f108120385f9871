/*
 * Gets foreground location through LocationPermissionHelper first, then handles background
 * location. On Android Q and later, when the background check returns non-null, the caller's
 * disclosure dialog is shown. Accepting it requests ACCESS_BACKGROUND_LOCATION through
 * PermissionRequester, and declining it finishes the task's activities. Otherwise onSuccess runs
 * right away. onDenied and onRationale are shared by both steps.
 */
package com.valvavan.permissionrequest.useCases

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.valvavan.permissionrequest.PermissionRequester
import unnamed.LocationPermissionHelper
import unnamed.PermissionChecks

class RequestBackgroundLocationUseCase(private val activity: AppCompatActivity) {

    private val permissionDialogHelper: LocationPermissionHelper =
        LocationPermissionHelper(activity)
    /**
     * Built as a property, so its launcher is registered as soon as this use case is constructed.
     */
    private val permissionRequester: PermissionRequester = PermissionRequester(
        activity = activity,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    private fun needsBackgroundLocation() = run {
        // Below Q, background location is not a separate runtime permission, so this is always
        // false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && checkBackgroundLocation() != null) true
        else false
    }

    private fun checkBackgroundLocation() = run {
        PermissionChecks.checkPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    private fun onLocationGranted(
        onSuccess: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit,
        showDisclosureDialog: (() -> Unit, () -> Unit) -> Unit,
    ) {
        // Runs only after the helper's first callback, that is, after the foreground step has
        // passed.
        needsBackgroundLocation()
            .takeIf {
                it
            }?.run {
                // The first lambda is the accept action and the second is the decline action;
                // declining finishes every activity in the task's affinity.
                showDisclosureDialog(
                    {
                        permissionRequester.request(
                            onSuccess,
                            onDenied,
                            onRationale
                        )
                    },
                    {
                        activity.finishAffinity()
                    })
            }
            ?: onSuccess()
    }

    fun requestBackgroundLocation(
        onSuccess: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit,
        showDisclosureDialog: (() -> Unit, () -> Unit) -> Unit,
    ) {
        // Only the first callback moves on to the background step; onDenied and onRationale are
        // passed through unchanged.
        permissionDialogHelper.requestLocationPermission(
            {
                onLocationGranted(
                    onSuccess,
                    onDenied,
                    onRationale,
                    showDisclosureDialog)
            },
            onDenied,
            onRationale)
    }

}
