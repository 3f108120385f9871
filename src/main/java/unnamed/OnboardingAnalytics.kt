/*
 * Sends one analytics event per onboarding step, each with a fixed event name and a freshly built
 * mutable property map. Steps that can fail add error properties after the base keys. ErrorEvent
 * arguments are converted directly, while Throwable arguments first go through mapError. Because
 * putAll runs last, an error key that matches a base key replaces that key's value.
 */
package unnamed

/**
 * Every event carries the country read from prefs under secondaryRegistryKey and passes defaultSuppliers()
 * as its supplier list. Property keys are sent exactly as written, mixed casing included.
 */
class OnboardingAnalytics(
    private val analyticsManager: ValvavanAnalyticsManager,
    private val prefsManager: PrefsManager
) {

    fun trackBirthdateSelected() {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_BIRTHDATE_ONBOARDING",
            mutableMapOf(
                "Country" to country
            ),
            suppliers = defaultSuppliers()
        )
    }

    fun trackNameSelected() {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_NAME_ONBOARDING",
            mutableMapOf(
                "Country" to country
            ),
            suppliers = defaultSuppliers()
        )
    }

    fun trackCitySelected(
        phone: String,
        city: String
    ) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_CITY_ONBOARDING",
            mutableMapOf(
                "Country" to country,
                "phone" to phone,
                "CITY" to city
            ),
            suppliers = defaultSuppliers()
        )
    }

    fun trackCreatedDataSelected(
        phone: String,
        email: String,
        errorDetail: ErrorEvent?
    ) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val properties = mutableMapOf(
            "Country" to country,
            "phone" to phone,
            "email" to email
        )

        // Nothing is added when errorDetail is null or when its converted properties come back
        // null.
        errorDetail?.toEventProperties()?.let { properties.putAll(it) }

        analyticsManager.registerEventWithProperties(
            "SELECT_CREATED_DATA_ONBOARDING",
            properties,
            suppliers = defaultSuppliers()
        )
    }

    fun trackEmailSelected(email: String, error: Throwable? = null) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val properties = mutableMapOf(
            "Country" to country,
            "email" to email
        )

        error?.let {
            // mapError is reached only with a non-null throwable here, so the result is either the
            // resolved default error or the throwable's message.
            properties.putAll(mapError(it).toEventProperties())
        }

        analyticsManager.registerEventWithProperties(
            "SELECT_EMAIL_ONBOARDING",
            properties,
            suppliers = defaultSuppliers()
        )
    }

    fun trackGenderSelected() {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_GENDER_ONBOARDING",
            mutableMapOf("Country" to country),
            suppliers = defaultSuppliers()
        )
    }

    fun trackPasswordSelected() {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_PASSWORD_ONBOARDING",
            mutableMapOf("Country" to country),
            suppliers = defaultSuppliers()
        )
    }

    fun trackPhoneNumberSelected(phone: String, errorDetail: ErrorEvent? = null) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val properties = mutableMapOf(
            "Country" to country,
            "phone" to phone
        )

        // Same merge as the created-data event: a null errorDetail, or null converted properties,
        // leaves only Country and phone.
        errorDetail?.toEventProperties()?.let { properties.putAll(it) }

        analyticsManager.registerEventWithProperties(
            "SELECT_PHONE_NUMBER_ONBOARDING",
            properties,
            suppliers = defaultSuppliers()
        )
    }

    fun trackPrecreatedDataSelected(
        phone: String,
        email: String,
        errorDetail: ErrorEvent?
    ) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val properties = mutableMapOf(
            "Country" to country,
            "phone" to phone,
            "email" to email
        )

        // Error keys are merged after Country, phone and email.
        errorDetail?.toEventProperties()?.let { properties.putAll(it) }

        analyticsManager.registerEventWithProperties(
            "SELECT_PRECREATED_DATA_ONBOARDING",
            properties,
            suppliers = defaultSuppliers()
        )
    }

    fun trackReferralSelected(active: Boolean) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_REFERRAL_ONBOARDING",
            mutableMapOf(
                "Country" to country,
                "HAS_REFERRAL" to active.toString()
            ),
            suppliers = defaultSuppliers()
        )
    }

    /**
     * The supplier argument becomes the KEY_SUPPLIER property; it is separate from the suppliers
     * list passed to the manager.
     */
    fun trackVerifyPhoneSelected(phone: String, supplier: String, error: Throwable? = null) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val properties = mutableMapOf(
            "Country" to country,
            "phone" to phone,
            "KEY_SUPPLIER" to supplier
        )

        error?.let {
            // The error is merged only when one was passed; the default null sends only Country,
            // phone and KEY_SUPPLIER.
            properties.putAll(mapError(it).toEventProperties())
        }

        analyticsManager.registerEventWithProperties(
            "SELECT_VERIFY_PHONE_ONBOARDING",
            properties,
            suppliers = defaultSuppliers()
        )
    }

    fun trackVehicleTypeSelected(vehicle: String) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "SELECT_VEHICLE_TYPE_ONBOARDING",
            mutableMapOf(
                "Country" to country,
                "VEHICLE_TYPE" to vehicle
            ),
            suppliers = defaultSuppliers()
        )
    }

    fun trackViewPhoneNumber(phone: String) {
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        analyticsManager.registerEventWithProperties(
            "VIEW_PHONE_NUMBER_ONBOARDING",
            mutableMapOf(
                "Country" to country,
                "phone" to phone
            ),
            suppliers = defaultSuppliers()
        )
    }


    /**
     * Builds an ErrorEvent in one of two ways. If ErrorMessageResolver returns a default error,
     * its code (as a string), message and serviceUrl are used, with a null code or message
     * becoming an empty string. Otherwise the throwable's message fills both code and message. For
     * example, a throwable with message "timeout" and no default error gives code "timeout" and
     * message "timeout"; a null throwable gives "UNDEFINED" for both.
     */
    fun mapError(throwable: Throwable?): ErrorEvent {
        // A null throwable skips the resolver entirely; a null result from the resolver also leads
        // to the fallback below.
        val defaultError = throwable?.let { ErrorMessageResolver.getDefaultError(it) }
        return defaultError?.let {
            ErrorEvent(
                errorCode = it.errorCode?.toString().orEmpty(),
                errorMessage = it.message.orEmpty(),
                serviceUrl = it.serviceUrl
            )
        } ?: ErrorEvent(
            errorCode = throwable?.message ?: "UNDEFINED",
            errorMessage = throwable?.message ?: "UNDEFINED"
        )
    }
}
