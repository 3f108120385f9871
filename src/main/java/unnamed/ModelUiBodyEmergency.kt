package unnamed

/**
 * The emergency help screen: a title above the options the courier can call.
 */
data class ModelUiBodyEmergency(
    val title: String,
    val options: List<EmergencyOption>
)
