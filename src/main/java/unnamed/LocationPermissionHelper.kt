/*
 * Wraps a PermissionRequester for fine and coarse location, bound to the given activity.
 * requestLocationPermission passes its success, denied and rationale callbacks straight through to
 * it.
 */
package unnamed

import android.Manifest

import androidx.appcompat.app.AppCompatActivity

import com.valvavan.permissionrequest.PermissionRequester

class LocationPermissionHelper(activity: AppCompatActivity) {

    private val requester = PermissionRequester(
        activity,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun requestLocationPermission(
        onSuccess: () -> Unit,
        onDenied: () -> Unit,
        onRationale: () -> Unit
    ) {
        requester.request(onSuccess, onDenied, onRationale)
    }

}
