/*
 * Holds optional texts, progress numbers and a ReferralCondition list; every field may be null.
 */
package unnamed

data class ReferralProgressSummary(
  val title: String?,
  val subtitle: String?,
  val completedProgressText: String?,
  val completedProgressValue: String?,
  val completedProgress: Int?,
  val toComplete: Int?,
  val vehicleConditions: String?,
  val limitDateCondition: String?,
  val scheduleConditions: List<ReferralCondition>?
)
