/*
 * Renders one entry of today's finance history as a list row. The layout is inflated once with
 * fixed margins, and each bind stores the item and redraws the icon, background, amount,
 * description and subtitle from it. Rows that carry multiple orders get a highlighted icon, a
 * visible multiple-orders block and their own background colour; other rows hide that block. A tap
 * on the breakdown icon is routed by history type to the action listener with the matching detail
 * object. bind must run before data is read, since the item is lateinit.
 */
package com.rennenia.earnings.ui.newFinances.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import java.util.Locale
import unnamed.Colors
import unnamed.Dimens
import unnamed.Drawables
import unnamed.EarningsActionListener
import unnamed.FinanceHistoryTodayView
import unnamed.ItemHistoryTodayBinding
import unnamed.StringResourceIds
import unnamed.setHtmlText

class ItemHistoryToday(private val context: Context, val action: EarningsActionListener) : GenericItemView<FinanceHistoryTodayView> {
    /**
     * Inflated without a parent, so layout params are set here: full width, wrap-content height,
     * marginItem on the sides and bottom, and marginItemTop on top.
     */
    private val binding: ItemHistoryTodayBinding = run {
        ItemHistoryTodayBinding.inflate(LayoutInflater.from(context)).also { binding ->
            val margin = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            margin.setMargins(
                context.resources.getDimensionPixelSize(Dimens.marginItem),
                context.resources.getDimensionPixelSize(Dimens.marginItemTop),
                context.resources.getDimensionPixelSize(Dimens.marginItem),
                context.resources.getDimensionPixelSize(Dimens.marginItem)
            )
            binding.root.layoutParams = margin
        }
    }

    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: FinanceHistoryTodayView

    override val view: View get() {
        return binding.root
    }

    override fun bind(item: FinanceHistoryTodayView) {
        this.item = item
        // render reads the item property, so the assignment has to come first.
        render()
    }

    override val data: FinanceHistoryTodayView get() {
        return item
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    private fun render() {
        // Both branches set visibility, background and icon, so a recycled row never keeps the
        // previous item's look.
        if (item.multipleOrders != null) {
            binding.imageViewTypeStore.setImageResource(getTypeIconHighlighted(typeStore = item.storeTypeStore))
            binding.linearLayoutContainerMultipleOrders.visibility = View.VISIBLE
            binding.textViewTitleMultipleOrder.setHtmlText(getMultipleOrdersText())
            binding.containerHistory.setBackgroundColor(context.getColor(Colors.multipleOrdersBackground))
        } else {
            binding.linearLayoutContainerMultipleOrders.visibility = View.GONE
            binding.containerHistory.setBackgroundColor(context.getColor(Colors.itemBackground))
            binding.imageViewTypeStore.setImageResource(getTypeIcon(typeStore = item.storeTypeStore))
        }
        binding.textViewAmount.text = item.amount
        // DEBT rows use the debt detail's description and every other type uses the payment
        // details' one. A null becomes "", which lets resolveDescription fall back to the store
        // name.
        val details = if (item.typeHistory == TypeActionInfoBar.DEBT) item.debtDetail?.description else item.debtPaymentDetails?.description
        binding.textViewDescription.text = resolveDescription(item.nameStore, item.orderId, details.orEmpty())
        binding.textViewSubtitle.text = formatSubtitle(item.typeStore, item.hour)

        // The lambda reads the item property when tapped, so it acts on the most recently bound
        // item. History types other than the three below ignore the tap.
        binding.imageViewShowBreakdown.setSingleClickListener {
            when (item.typeHistory) {
                TypeActionInfoBar.EARNINGS -> {
                    item.newScreenDetail?.let { action.showBreakdown(it) }
                }
                TypeActionInfoBar.DEBT -> {
                    item.debtDetail?.let { action.showDebtDetail(it, "DEBT") }
                }
                TypeActionInfoBar.DEBT_COURT -> {
                    item.debtPaymentDetails?.let {
                        // The payment detail is flagged before it is passed with the "DEBT_PAY"
                        // tag. DEBT rows pass debtDetail unchanged with "DEBT".
                        it.isDebtPayment = true
                        action.showDebtDetail(it, "DEBT_PAY")
                    }
                }
                else -> Unit
            }
        }
    }

    private fun getTypeIcon(typeStore: String?): Int {
        // Lowercasing with Locale.ROOT makes "TURBO" match "turbo" on any device locale. A null or
        // unknown type gets the default store icon.
        return when (typeStore?.lowercase(Locale.ROOT)) {
            "turbo" -> Drawables.iconTurbo
            "valvavan_favor" -> Drawables.iconFavor
            "valvavan_cash" -> Drawables.iconCash
            "valvavan_pay" -> Drawables.iconPay
            "restaurants" -> Drawables.iconRestaurants
            "sampling" -> Drawables.iconSampling
            else -> Drawables.iconStoreDefault
        }
    }

    private fun getTypeIconHighlighted(typeStore: String?): Int {
        // Same keys as getTypeIcon, used only for multiple-orders rows.
        return when (typeStore?.lowercase(Locale.ROOT)) {
            "turbo" -> Drawables.iconTurboHighlighted
            "valvavan_favor" -> Drawables.iconFavorHighlighted
            "valvavan_cash" -> Drawables.iconCashHighlighted
            "valvavan_pay" -> Drawables.iconPayHighlighted
            "restaurants" -> Drawables.iconRestaurantsHighlighted
            "sampling" -> Drawables.iconSamplingHighlighted
            else -> Drawables.iconStoreDefaultHighlighted
        }
    }

    private fun getMultipleOrdersText(): String {
        // Example: title "2 orders" and description "grouped" give "2 orders grouped"; without
        // multipleOrders the result is "".
        return item.multipleOrders?.let { it.title + " " + it.description }.orEmpty()
    }

    // Without an order id the debt details take precedence; otherwise the store name, or a fallback copy when empty.
    private fun resolveDescription(nameStore: String, orderId: Long?, details: String): String {
        // Example: orderId null with details "Late fee" gives "Late fee". orderId 42 with the same
        // details and an empty nameStore gives the adjustment copy.
        return when {
            orderId == null && details.isNotEmpty() -> details
            else -> {
                nameStore.ifEmpty {
                    context.getString(getCopyForTypeAdjustment())
                }
            }
        }
    }

    private fun getCopyForTypeAdjustment(): Int {
        // DEBT and DEBT_COURT share the debt copy; all other types get the generic adjustment
        // copy.
        return when (item.typeHistory) {
            TypeActionInfoBar.DEBT, TypeActionInfoBar.DEBT_COURT -> StringResourceIds.debtAdjustmentCopy
            else -> StringResourceIds.adjustmentCopy
        }
    }

    private fun formatSubtitle(typeStore: String, hour: String): String {
        // Example: "Restaurant" and "14:30" give "Restaurant • 14:30". An empty typeStore yields a
        // string resource instead and drops the hour.
        return if (typeStore.isEmpty()) {
            context.getString(StringResourceIds.emptyString)
        } else {
            "$typeStore \u2022 $hour"
        }
    }
}
