package unnamed

import com.valvavan.rennenia.ui.genericModel.VehicleType

/**
 * Icon and name resources of a transport media type label ("bicycle", "motorbike", "car",
 * "neither" = on foot); 0 for any other label.
 */
object TransportTypeResolver {
    private fun vehicleOf(transportType: String): VehicleType? = when (transportType.lowercase()) {
        "bicycle" -> VehicleType.BICYCLE
        "motorbike" -> VehicleType.MOTORCYCLE
        "car" -> VehicleType.CAR
        "neither" -> VehicleType.PEDESTRIAN
        else -> null
    }

    fun iconFor(transportType: String): Int = vehicleOf(transportType)?.iconResId ?: 0

    fun nameFor(transportType: String): Int = vehicleOf(transportType)?.nameResId ?: 0

    /** The icon of the requirement's transport media type. */
    fun resolveTransportMediaType(transportType: String): Int = iconFor(transportType)
}
