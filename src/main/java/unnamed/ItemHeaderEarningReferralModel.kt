package unnamed

/**
 * Header of the earning details list: the total earning and the earning type it belongs to.
 */
data class ItemHeaderEarningReferralModel(val earning: Double, val type: String)
