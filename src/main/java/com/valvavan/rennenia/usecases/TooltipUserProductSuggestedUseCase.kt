/*
 * When a suggested product is shown, decides whether to show a user-preference tooltip and which
 * kind. The tooltip needs a per-country experiment flag to be on and the product's preference
 * action to match; then an analytics event is logged and the type goes to the callback.
 * onProductSuggested stores the product in a field that every check reads, so the checks are only
 * valid after it is set.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import unnamed.booleanOrFalse

class TooltipUserProductSuggestedUseCase(private val analyticsManager: ValvavanAnalyticsManager) {

    /**
     * This field is overwritten on each call. The eligibility checks and the analytics event
     * always use the most recent product.
     */
    private lateinit var product: ProductModel

    fun onProductSuggested(
        product: ProductModel,
        order: Order,
        countryCode: String,
        onShowTooltip: (TooltipUserProductType) -> Unit
    ) {
        this.product = product
        // The country code is upper-cased, so an input of "co" builds the experiment key
        // "CO_user_preferences_nudge".
        showTooltipIfEligible(order, countryCode.uppercase(Locale.ROOT), onShowTooltip)
    }

    private fun showTooltipIfEligible(
        order: Order,
        countryCode: String,
        onShowTooltip: (TooltipUserProductType) -> Unit
    ) {
        if (isNudgeEnabled(order, countryCode) && isTooltipEligible()) {
            trackTooltipShown()
            onShowTooltip(this.getTooltipType())
        }
    }

    private fun getTooltipType(): TooltipUserProductType {
        return when {
            // USER_CHOOSES wins when its check holds. Otherwise REFUND is returned, which under
            // isTooltipEligible means the refund check held.
            isUserChoosesEligible() -> TooltipUserProductType.USER_CHOOSES
            else -> TooltipUserProductType.REFUND
        }
    }

    /**
     * This is a substring match, so any action text containing "refund" counts, but only when no
     * preferred product is set.
     */
    private fun isRefundEligible() =
        product.userPreferenceAction.orEmpty().contains("refund") && product.preferredProduct == null

    private fun isUserChoosesEligible() =
        product.userPreferenceAction.orEmpty().contains("user_chooses") && product.preferredProduct != null

    private fun isTooltipEligible() =
        isUserChoosesEligible() ||
            isRefundEligible()

    private fun trackTooltipShown() {
        this.analyticsManager.trackEvent(PickingAnalyticsEvents.ViewUserPreferenceNudge(product))
    }

    private fun isNudgeEnabled(order: Order, countryCode: String) =
        order.isExperimentEnable(countryCode + "_user_preferences_nudge", "on").booleanOrFalse()

    enum class TooltipUserProductType {
        USER_CHOOSES,
        REFUND
    }
}
