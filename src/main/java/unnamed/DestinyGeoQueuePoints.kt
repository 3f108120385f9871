package unnamed

import com.rennenia.baseorders.models.LocationWrapper

/**
 * The data class equals, hashCode and toString use all four fields.
 */
data class DestinyGeoQueuePoints(
    override val latitude: Double,
    override val longitude: Double,
    override val description: String,
    override val address: String
) : LocationWrapper
