package unnamed

import com.valvavan.analytics.models.Supplier

sealed class SelectRfcFormEvent(eventName: String, map: Map<String, String>, list: List<Supplier>) :
    AnalyticsEvent(
        eventName, map, list
    ) {

    /**
     * Event SELECT_RFC_FORM
     * [rfc] - the RFC
     * [zipCode] - the zip code
     * [regimens] - list of regimens
     * [errorEvent] - optional error event whose values are added to the event map
     * */
    data class SelectRfcForm(
        internal val rfc: String,
        internal val zipCode: String,
        internal val regimens: List<String>,
        internal val errorEvent: ErrorEvent?
    ) : SelectRfcFormEvent(
        EVENT_KEY,
        mutableMapOf(
            rfcEventKey to rfc,
            zipCodeEventKey to zipCode,
            regimensEventKey to regimens.toString()
        ).apply {
            /**
             * Error entries are added after the base keys, so a matching key overwrites RFC,
             * ZIP_CODE or REGIMENS.
             */
            errorEvent?.toEventProperties()?.let { this += it }
        },
        defaultSuppliers()
    ) {
        companion object {
            private const val rfcEventKey = "RFC"
            private const val zipCodeEventKey = "ZIP_CODE"
            /**
             * Holds regimens.toString(), for example "[A, B]".
             */
            private const val regimensEventKey = "REGIMENS"
            const val EVENT_KEY = "SELECT_RFC_FORM"
        }
    }
}
