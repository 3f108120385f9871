package unnamed

import com.rennenia.baseorders.models.LocationWrapper

/**
 * The fields are private, but the data class equals, hashCode and toString still use all four.
 */
data class DestinyGeoQueuePoints(
    private val latitude: Double,
    private val longitude: Double,
    private val description: String,
    private val address: String
) : LocationWrapper {

    override fun getAddress() = address

    override fun getDescription() = description

    override fun getLatitude() = latitude

    override fun getLongitude() = longitude
}
