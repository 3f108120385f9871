/*
 * Navigation arguments for the plan home screen, read from a Bundle by key name. Missing keys fall
 * back to the constructor defaults: an empty code and 0 for each id. fromBundle sets the data
 * class's class loader on the bundle before reading any key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All optional: the plan selector passes the city's campaigns (campaignId) and the chosen plan. An id
 * of 0 means none.
 */
data class ReferralsPlanHomeFragmentArgs(
  val referralCode: String = "",
  val campaignId: Int = 0,
  val planId: Int = 0,
  val titleRes: Int = 0,
  val subtitleRes: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferralsPlanHomeFragmentArgs {
      bundle.setClassLoader(ReferralsPlanHomeFragmentArgs::class.java.classLoader)
      // getString gives null both for an absent key and for a stored null, and either becomes the
      // empty string.
      val __referralCode : String = bundle.getString("referralCode") ?: ""
      // containsKey keeps an absent key apart from a stored value, although both end as 0 here
      // because getInt's own default is also 0.
      val __campaignId : Int = if (bundle.containsKey("campaignId")) bundle.getInt("campaignId") else 0
      val __planId : Int = if (bundle.containsKey("planId")) bundle.getInt("planId") else 0
      val __titleRes : Int = if (bundle.containsKey("titleRes")) bundle.getInt("titleRes") else 0
      val __subtitleRes : Int = if (bundle.containsKey("subtitleRes")) bundle.getInt("subtitleRes") else 0
      return ReferralsPlanHomeFragmentArgs(__referralCode, __campaignId, __planId, __titleRes, __subtitleRes)
    }
  }
}
