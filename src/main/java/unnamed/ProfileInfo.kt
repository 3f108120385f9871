package unnamed

/**
 * What screens outside the profile read about the signed-in courier (ManagerModule's
 * ProfileInfoProvider reads it from ProfileManager). isBetaEnabled tells whether a feature is on
 * for the courier or the courier's country.
 */
interface ProfileInfo {
    val id: Int
    val cityAddressId: Int
    val splitClient: ExperimentProvider
    val isPersonalShopper: Boolean
    val email: String
    val number: String
    val name: String
    val levelName: String
    val levelIcon: String
    val levelDescription: String
    val courierType: String
    val countryCode: String

    fun isBetaEnabled(flavor: String): Boolean
}
