package unnamed

import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.earnings.models.CardDeliveryPoint

/**
 * The card delivery point as a navigation target: its coordinates, address and description.
 */
fun CardDeliveryPoint.toLocationWrapper(): LocationWrapper {
    val point = this
    return object : LocationWrapper {
        override val address: String = point.address
        override val latitude: Double = point.latitude
        override val longitude: Double = point.longitude
        override val description: String = point.description
    }
}
