package unnamed

/** Analytics of the registration forms. */
sealed class RegistryAnalyticsEvent(name: String, params: Map<String, String>) :
    AnalyticsEventBase(name, params, getDefaultSuppliers()) {

    /** The contact step was passed with this email and phone (empty when missing). */
    data class ContactInformation(private val email: String?, private val phone: String?) :
        RegistryAnalyticsEvent("CONTACT_INFORMATION", mapOf("EMAIL" to email.orEmpty(), "PHONE" to phone.orEmpty()))
}
