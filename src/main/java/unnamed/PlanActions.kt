/*
 * Gives the plan selector its navigation directions. The companion's functions return
 * NavDirections, and two of them carry arguments in a bundle built from their fields. The private
 * constructor leaves the companion as the only way in.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * Directions from the referrals plan selector: to the current plan's progress, to the friends'
 * progress, and to a chosen plan's home.
 */
class PlanActions private constructor() {
  /**
   * Being a data class, two directions with the same sourceView compare equal. arguments builds a
   * new Bundle on each read.
   */
  private data class ActionToPlanDetail(val sourceView: String) : NavDirections {
    override val actionId: Int = R.id.action_plan_selector_to_plan_detail
    override val arguments: Bundle
      get() = Bundle().apply { putString("sourceView", sourceView) }
  }

  private data class ActionToPlanHome(
    val cityAddressId: Int,
    val planId: Int,
    val sourceView: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_plan_selector_to_plan_home
    /**
     * cityAddressId travels under the key campaignId, so the destination has to read that key to
     * get it.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putInt("campaignId", cityAddressId)
        putInt("planId", planId)
        putString("sourceView", sourceView)
      }
  }

  companion object factory {
    fun actionToPlanDetail(sourceView: String): NavDirections = ActionToPlanDetail(sourceView)

    /**
     * This action has no arguments, so the library's action-only directions are enough.
     */
    fun actionToContactsProgress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_plan_selector_to_contacts_progress)

    fun actionToPlanHome(cityAddressId: Int, planId: Int, sourceView: String): NavDirections =
        ActionToPlanHome(cityAddressId, planId, sourceView)
  }
}
