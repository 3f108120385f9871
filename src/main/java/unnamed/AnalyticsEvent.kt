/*
 * Each subclass fixes an analytics event name, a map of string parameters and a list of Supplier
 * targets. Most result-bearing events build a mutable map whose SUCCESS entry is "true" only when
 * errorEvent is null, then merge in the error's properties. Nullable inputs are either left out or
 * written as the text "null", depending on the event.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

/**
 * Every parameter value is a String. When a subclass passes no supplier list, suppliers defaults
 * to an empty list, as Reservation does.
 */
sealed class AnalyticsEvent(val eventName: String, val params: Map<String, String>, val suppliers: List<Supplier> = listOf()) {

    class NamedEvent(eventName: String) : AnalyticsEvent(eventName, mapOf(), defaultSuppliers())

    data class AppliedFilter(val filters: List<String>) : AnalyticsEvent(
        "APPLIED_SLOT_FILTERS",
        mapOf("FILTERS" to filters.toString()),
        listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.FACEBOOK)
    )

    data class NewScheduleScreen(
        val source: String,
        val zones: List<String> ? = null,
        val hasSlots: Boolean ? = null,
        val errorEvent: ErrorEvent? = null
    ) :
        AnalyticsEvent(
            "RESERVATION_SCHEDULE_SCREEN",
            mutableMapOf("SOURCE" to source, "SUCCESS" to (errorEvent == null).toString()).apply {
                /**
                 * A null zones adds no ZONES key. A list is stored through toString, so
                 * listOf("A", "B") becomes "[A, B]".
                 */
                zones?.let { this["ZONES"] = zones.toString() }
                hasSlots?.let { this["HAS_SLOTS"] = hasSlots.toString() }
                /**
                 * Error properties are merged last, so any key they share with SOURCE or SUCCESS
                 * overwrites it.
                 */
                errorEvent?.toEventProperties()?.let { putAll(it) }
            },listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.FACEBOOK)
        )

    data class Zones(
        val zones: String ? = null,
        val errorEvent: ErrorEvent? = null
    ) :
        AnalyticsEvent(
            "SLOT_ZONES",
            mutableMapOf("SUCCESS" to (errorEvent == null).toString()).apply {
                // ZONE_ARRAY is written only when errorEvent is null or yields no properties. A
                // null zones is then stored as the text "null".
                if (errorEvent?.toEventProperties().isNullOrEmpty()) this["ZONE_ARRAY"] = zones.toString()
                errorEvent?.toEventProperties()?.let { putAll(it) }
            }
        )

    class WrongZoneSlot : AnalyticsEvent("WRONG_ZONE_SLOT", mapOf(), listOf(Supplier.APP_FLYER, Supplier.FACEBOOK))

    class NoShowSlot : AnalyticsEvent("NO_SHOW_SLOTS", mapOf(), listOf(Supplier.APP_FLYER, Supplier.FACEBOOK))

    data class SlotsAvailable(
        val availableSlots: Int? = null,
        val reservedSlots: Int? = null,
        val totalSlots: Int? = null,
        val zoneId: Int? = null,
        val date: String? = null,
        val errorEvent: ErrorEvent? = null
    ) :
        AnalyticsEvent(
            "SLOTS_AVAILABLE",
            mutableMapOf("SUCCESS" to (errorEvent == null).toString()).apply {
                // The same error gate applies here, and each null field is stored as "null". For
                // example, SlotsAvailable(availableSlots = 4) gives AVAILABLE_SLOTS "4" and
                // TOTAL_SLOTS "null".
                if (errorEvent?.toEventProperties().isNullOrEmpty()) {
                    this["AVAILABLE_SLOTS"] = availableSlots.toString()
                    this["RESERVED_SLOTS"] = reservedSlots.toString()
                    this["TOTAL_SLOTS"] = totalSlots.toString()
                    this["ZONE"] = zoneId.toString()
                    this["DATE"] = date.toString()
                }
                errorEvent?.toEventProperties()?.let { putAll(it) }
            },
            defaultSuppliers()
        )

    data class Reservation(
        val source: String,
        val slotsReserved: Int,
        val reservations: String,
        val maxSlots: Int
    ) :
        AnalyticsEvent(
            "SLOTS_RESERVES",
            mapOf(
                "SOURCE" to source,
                "RESERVAS" to reservations,
                "SLOTS_RESERVED" to slotsReserved.toString(),
                "MAX_SLOTS" to maxSlots.toString()
            )
        )

    data class SuccesfulBooking(
        val slotId: String,
        val zoneId: String,
        val source: String,
        val reservationDate: String,
        val reservationSchedule: String,
        val errorEvent: ErrorEvent?
    ) :
        AnalyticsEvent(
            "SUCCESSFUL_BOOKING",
            mutableMapOf(
                "SUCCESS" to (errorEvent == null).toString(),
                "SLOT_ID" to slotId,
                "SOURCE" to source,
                "ZONE_ID" to zoneId,
                "DATE" to reservationDate,
                "SCHEDULE" to reservationSchedule
            ).apply {
                // This runs after the fixed keys are set, so an error property named like SLOT_ID
                // or DATE replaces that value.
                errorEvent?.toEventProperties()?.let { putAll(it) }
            },
            getMinimalSuppliers()
        )

    data class SlotRelease(val errorEvent: ErrorEvent?) :
        AnalyticsEvent(
            "SLOT_RELEASE",
            mutableMapOf("SUCCESS" to (errorEvent == null).toString()).apply {
                errorEvent?.toEventProperties()?.let { putAll(it) }
            },
            getMinimalSuppliers()
        )
}
