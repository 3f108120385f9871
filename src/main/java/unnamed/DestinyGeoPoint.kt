package unnamed

import com.rennenia.baseorders.models.LocationWrapper

/**
 * A geo-queue point handed to navigation as the destination: its coordinates, name and address.
 * The name is the description shown for the destination.
 */
data class DestinyGeoPoint(
    override val latitude: Double,
    override val longitude: Double,
    val name: String,
    override val address: String
) : LocationWrapper {
    override val description: String get() = name
}
