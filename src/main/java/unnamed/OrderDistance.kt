/*
 * Extension helpers measure the distance from the position held by LocationHolder to an order's
 * target point, which is chosen by the order state. A separate helper asks the system
 * LocationManager whether the GPS provider is enabled.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.rennenia.baseorders.models.LocationWrapper

fun Order.getDistanceToOrder(): Float = getTargetLocation().getDistanceToLocation()

fun LocationWrapper.getDistanceToLocation(): Float {
    val locationHolder = LocationHelper.createLocation(latitude, longitude)
    // With no known current location the result is Float.MAX_VALUE, so such orders compare as the
    // farthest.
    return LocationHolder.location?.let {
        LocationHelper.distanceMeters(locationHolder, it)
    } ?: Float.MAX_VALUE
}

fun Order.getTargetLocation(): LocationWrapper =
    if ("on_the_route".equals(this.state, ignoreCase = true)) {
        this.address
    } else {
        this.referencePoint
    }

fun isGpsEnabled(): Boolean =
    (ValvavanApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
