/*
 * Chooses the phone permission by API level and, when PermissionChecks returns non-null for it,
 * shows the caller's disclosure dialog before requesting it. Otherwise onSuccess runs directly.
 */
package com.valvavan.permissionrequest.useCases

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.valvavan.permissionrequest.PermissionRequester
import unnamed.PermissionChecks

class RequestPhonePermissionUseCase(
    private val activity: AppCompatActivity,
) {

    /**
     * getPhonePermission only reads the API level, so it can run inside this initializer; the
     * launcher is registered as soon as this use case is constructed.
     */
    private val permissionRequester: PermissionRequester =
        PermissionRequester(activity, getPhonePermission())

    private fun getPhonePermission(): String {
        // Greater than Q means API 30 and up.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
    }

    private fun checkPhonePermission() = PermissionChecks.checkPermission(activity, getPhonePermission())

    /**
     * True when PermissionChecks returns a non-null value; requestPhonePermission shows the dialog
     * in that case.
     */
    private fun hasPhonePermission() = checkPhonePermission() != null

    fun requestPhonePermission(
        onSuccess: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit,
        showDisclosureDialog: (() -> Unit, () -> Unit) -> Unit,
    ) {
        hasPhonePermission()
            .takeIf {
                it
            }?.run {
                // Accepting hands off to PermissionRequester; declining calls finishAffinity,
                // which closes the task's activities.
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

}
