/*
 * Carries a replace-product model plus three flags, all false by default.
 */
package unnamed

data class BaseReplaceProductForWhimModel(
    val productForWhim: Boolean = false,
    val requirePriceDifference: Boolean = false,
    val replaceProductModel: ReplaceProductModel,
    val isFromLiveChanges: Boolean = false
)
