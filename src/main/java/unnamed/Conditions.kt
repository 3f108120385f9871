/*
 * Holds optional vehicle, limit-date and schedule conditions, each null by default.
 */
package unnamed

data class Conditions(
    val vehicleConditions: String? = null,
    val limitDateCondition: String? = null,
    val scheduleConditions: List<ReferralCondition>? = null,
)
