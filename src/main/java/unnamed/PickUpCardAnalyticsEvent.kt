/*
 * Builds the analytics events of the card pick-up flow. Each subclass fixes its event name and
 * passes a parameter map, drawn from a delivery point by pointParams, up to AnalyticsEventBase.
 */
package unnamed

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation

/**
 * Card pick-up point events: the point's name, address, opening hours and coordinates, sent to the
 * default suppliers like CourierAnalyticsEvent.SelectHowToGet.
 */
sealed class PickUpCardAnalyticsEvent(name: String, params: Map<String, String>, suppliers: List<Supplier>) :
    AnalyticsEventBase(name, params, suppliers) {

    /**
     * The point's entries come first and GPS_APP is appended after them. Its key is not among
     * pointParams' keys, so nothing is overwritten. The SCHEDULE entry of this event holds
     * cardName.
     */
    data class SelectHowToGetToCardEvent(
        private val deliveryPoint: DeliveryPointLocation,
        private val appName: String,
        private val cardName: String,
    ) : PickUpCardAnalyticsEvent(
        name = "SELECT_HOW_TO_GET",
        params = pointParams(deliveryPoint, cardName) + mapOf(pairOf("GPS_APP", appName)),
        suppliers = getDefaultSuppliers(),
    )

    data class SelectFinalizeContinueEvent(
        private val deliveryPoint: DeliveryPointLocation,
        private val openHours: String,
    ) : PickUpCardAnalyticsEvent(
        name = "SELECT_FINALIZE_CONTINUE",
        params = pointParams(deliveryPoint, openHours),
        suppliers = getDefaultSuppliers(),
    )
}

/**
 * Latitude and longitude become text through toString, so 4.65 gives "4.65". mapOf keeps the
 * entries in this key order.
 */
private fun pointParams(point: DeliveryPointLocation, schedule: String): Map<String, String> = mapOf(
    pairOf("POINT_NAME", point.description),
    pairOf("ADDRESS", point.address),
    pairOf("SCHEDULE", schedule),
    pairOf("LAT", point.latitude.toString()),
    pairOf("LNG", point.longitude.toString()),
)
