/*
 * Holds a referral plan's id and its optional display fields, conditions and formatted amounts.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ReferralPlanSummary(
    val planId: Int,
    val title: String?,
    val subtitle: String?,
    val icon: Drawable?,
    val conditions: Conditions?,
    val payoutFormatted: String?,
    val giveFormatted: String?
)
