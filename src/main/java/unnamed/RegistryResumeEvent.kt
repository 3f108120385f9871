package unnamed

import com.valvavan.rennenia.network.models.registry.ProfileUserRegistry

/** Analytics of the registry summary dialog; STEP tells the personal data summary from the contact one. */
sealed class RegistryResumeEvent(name: String, registry: ProfileUserRegistry) : AnalyticsEventBase(
    name,
    mapOf("STEP" to if (registry.isPersonalInformation) "PERSONAL_INFORMATION" else "CONTACT_INFORMATION"),
    getDefaultSuppliers()
) {
    class Shown(registry: ProfileUserRegistry) : RegistryResumeEvent("REGISTRY_RESUME_SHOWN", registry)

    class PrimaryButtonClicked(registry: ProfileUserRegistry) :
        RegistryResumeEvent("REGISTRY_RESUME_PRIMARY_BUTTON_CLICKED", registry)
}
