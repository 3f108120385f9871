package unnamed

/** Analytics of the tax id (RFC) form. */
sealed class RfcAnalyticsEvent(name: String, params: Map<String, String>) :
    AnalyticsEventBase(name, params, getDefaultSuppliers()) {

    /** A form submission: what was sent and, when it failed, why. */
    data class SelectRfcForm(
        private val rfcNumber: String,
        private val postalCode: String,
        private val regimeCodes: List<String>,
        private val error: ErrorEvent?
    ) : RfcAnalyticsEvent(
        "SELECT_RFC_FORM",
        buildMap {
            put("RFC", rfcNumber)
            put("POSTAL_CODE", postalCode)
            put("REGIME_CODES", regimeCodes.joinToString(","))
            put("SUCCESS", (error == null).toString())
            error?.let { putAll(it.toEventProperties()) }
        }
    )
}

/** Keeps only the field errors the tax form can show: tax id, zip code and regimes. */
fun List<String>.filterAllowedFields(): List<String> =
    filter { it == "tax_identification_number" || it == "zip_code" || it == "regime_codes" }
