/*
 * Defines the analytics events raised from the card pick-up map, each passing a fixed event name
 * and string params up to AnalyticsEventBase. Each subclass writes its own equals, hashCode and
 * toString over its constructor values, so two events built from the same inputs compare equal.
 * Boolean choices become fixed answer strings under SOURCE, and location events copy address,
 * description and coordinates into params. Only the finalize event names its own suppliers; the
 * others use the empty default list.
 */
package unnamed

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.generic.CardCollectionPoints
import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation

/**
 * Params are flat string maps, so values such as coordinates are converted with toString before
 * they go in.
 */
sealed class CardPickUpMapAnalyticsEvent(name: String, params: Map<String, String>, suppliers: List<Supplier> = emptyList()):
    AnalyticsEventBase(name = name, params = params, suppliers = suppliers) {

        /**
         * disconnect picks SOURCE: true gives "Yes, disconnect", false gives "No, continue";
         * address and name are read from basicPointInfo.
         */
        class SelectPickUpCardEvent(private val disconnect: Boolean, private val pickUpPoint: CardCollectionPoints) : CardPickUpMapAnalyticsEvent(
            name = "SELECT_PICK_UP_CARD",
            params = mapOf(
                "ADDRESS" to pickUpPoint.basicPointInfo.address,
                "POINT_NAME" to pickUpPoint.basicPointInfo.name,
                "SOURCE" to if (disconnect) "Yes, disconnect" else "No, continue"
            )
        ) {

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is SelectPickUpCardEvent -> false
                    disconnect != other.disconnect -> false
                    pickUpPoint != other.pickUpPoint -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                // Example: disconnect true gives 31 plus the point's hash, and false gives just
                // the point's hash, so the flag shifts the result by 31.
                return (if (disconnect) 1 else 0) * 31 + pickUpPoint.hashCode()
            }

            override fun toString(): String {
                return "SelectPickUpCard(disconnect=$disconnect, pickUpPoint=$pickUpPoint)"
            }
        }

        /**
         * Sends the open hours as OPEN_HOUR and, unlike the other events in this class, passes an
         * explicit list of three suppliers.
         */
        class SelectFinalizeContinueEvent(private val pickUpPoint: DeliveryPointLocation, private val hours: String) : CardPickUpMapAnalyticsEvent(
            name = "SELECT_FINALIZE_CONTINUE",
            params = mapOf(
                "ADDRESS" to pickUpPoint.address,
                "POINT_NAME" to pickUpPoint.description,
                "LAT" to pickUpPoint.latitude.toString(),
                "LNG" to pickUpPoint.longitude.toString(),
                "OPEN_HOUR" to hours
            ),
            suppliers = listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.FACEBOOK)
        ) {

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is SelectFinalizeContinueEvent -> false
                    pickUpPoint != other.pickUpPoint -> false
                    hours != other.hours -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                // Uses the same 31-multiplier scheme as the other events: the point's hash times
                // 31, plus the hash of hours.
                return pickUpPoint.hashCode() * 31 + hours.hashCode()
            }

            override fun toString(): String {
                return "SliceButtonEvent(pickUpPoint=$pickUpPoint, hours=$hours)"
            }
        }

        /**
         * Equality and hash include hours, and the params carry the GPS app chosen for directions.
         */
        class SelectHowToGetToCardEvent(private val pickUpPoint: DeliveryPointLocation, private val selectedNavigationApp: String, private val hours: String) : CardPickUpMapAnalyticsEvent(
            name = "SELECT_HOW_TO_GET_TO_CARD",
            params = mapOf(
                "ADDRESS" to pickUpPoint.address,
                "POINT_NAME" to pickUpPoint.description,
                "LAT" to pickUpPoint.latitude.toString(),
                "LNG" to pickUpPoint.longitude.toString(),
                "GPS_APP" to selectedNavigationApp
            )
        ) {

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is SelectHowToGetToCardEvent -> false
                    pickUpPoint != other.pickUpPoint -> false
                    selectedNavigationApp != other.selectedNavigationApp -> false
                    hours != other.hours -> false
                    else -> true
                }
            }

            override fun hashCode(): Int {
                // Folds the three fields from left to right: with hashes p, a and h, the result is
                // (p*31 + a)*31 + h.
                return (pickUpPoint.hashCode() * 31 + selectedNavigationApp.hashCode()) * 31 + hours.hashCode()
            }

            override fun toString(): String {
                return "SelectHowToGetDebt(pickUpPoint=$pickUpPoint, selectedNavigationApp=$selectedNavigationApp, hours=$hours)"
            }
        }

        /**
         * exit picks SOURCE: true gives "Yes, exit", false gives "No, stay on the map".
         */
        class SelectBackFromCardFlowEvent(private val exit: Boolean): CardPickUpMapAnalyticsEvent(
            name = "SELECT_BACK_FROM_CARD_FLOW",
            params = mapOf(
                "SOURCE" to if (exit) "Yes, exit" else "No, stay on the map"
            )
        ) {

            /**
             * Only exit decides equality, which matches hashCode returning 1 or 0.
             */
            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other !is SelectBackFromCardFlowEvent -> false
                    else -> exit == other.exit
                }
            }

            override fun hashCode(): Int {
                return if (exit) 1 else 0
            }

            override fun toString(): String {
                return "SelectBackFromCardFlow(exit=$exit)"
            }
        }
}
