/*
 * Builds styled text for order cards and alerts, and picks icons and layouts by order or stop
 * type. Data binding calls the binding-adapter methods with layout attribute values. Each one
 * picks a case from flags and order data, then sets either a plain string resource or text from a
 * private builder that stacks size, bold and color spans in a SpannableStringBuilder. Colors,
 * dimensions and strings come from the view's context, except one separator string read through
 * WidgetSections.context. The methods keep no shared state, so adapters can run in any order.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.databinding.BindingAdapter
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

object OrderTextFormatter {

    /**
     * Stacks three lines, each with its own absolute text size: the order-type label at body size,
     * the point name in bold at h2 size, then the address at subtitle size. inSpans covers only
     * the text appended inside its block, so each newline takes the size of the line it ends. No
     * newline follows the address.
     */
    private fun buildReferencePointText(context: Context, point: ReferencePoint, orderType: String): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            // Order type label
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))) {
                // The label is a formatted string, and its argument is the readable order-type
                // text returned by OrderTypeUtils.
                append(
                    context.getString(
                        R.string.reassigned_order_label,
                        OrderTypeUtils.getOrderTypeText(context, orderType)
                    )
                )
                append('\n')
            }
            // Reference point name
            bold {
                inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))) {
                    append(point.name)
                    append('\n')
                }
            }
            // Reference point address
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                append(point.address)
            }
        }


    /**
     * Produces up to three runs on one line: the bold store name, a separator in nepal at h3 size,
     * and the distance in slate gray. The name is gray when disbleDistanceColor is true and black
     * otherwise. showName false drops the name, and showDistance false drops both the separator
     * and the distance.
     */
    private fun buildDistanceSummary(
        context: Context,
        store: String,
        distance: Double,
        disbleDistanceColor: Boolean,
        showDistance: Boolean,
        showName: Boolean
    ): SpannableStringBuilder {
        val greyColor = context.getColorCompat(R.color.slate_gray) //color for the distance text and a disabled name
        val nameColor: Int = if (disbleDistanceColor) greyColor else ContextCompat.getColor(context, R.color.black)
        // distance.toString() is used as is, with no rounding, so 2.0 is inserted into
        // copy_placeholder_km as "2.0" and 1.25 as "1.25".
        val distanceText = context.getString(R.string.copy_placeholder_km, distance.toString())
        return SpannableStringBuilder().apply {
            bold {
                if (showName) {
                    color(nameColor) {
                        append(store)
                    }
                }
            }
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))) {
                color(context.getColorCompat(R.color.nepal)) {
                    // The separator and the distance text below share this guard, so they appear
                    // or vanish together.
                    if (distanceText.isNotEmpty() && showDistance) {
                        // This string is resolved through WidgetSections.context, not through the
                        // context passed in.
                        append(WidgetSections.context.resources.getString(R.string.copy_placeholder_point))
                    }
                }
            }
            color(greyColor) {
                if (distanceText.isNotEmpty() && showDistance) {
                    append(distanceText)
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match against six literal types; null and any other value give false.
     * setPaymentText uses it to decide visibility.
     */
    private fun isCourierType(type: String?): Boolean {
        return when (type) {
            "courier_sampling",
            "courier_express",
            "courier",
            "courier_hours",
            "cargo_on_route",
            "logistic" -> true

            else -> false
        }
    }

    /**
     * Binding adapter for bundle_distance. A nullable distance goes through orZero before the text
     * is built.
     */
    @BindingAdapter("bundle_distance")
    @JvmStatic
    fun setBundleDistance(view: TextView, distance: Double?) {
        val ctx = view.context
        view.text = buildBundleDistance(ctx, distance.orZero())
    }

    /**
     * Two slate-gray runs: the formatted distance plus a trailing space, sized by the spacing_huge
     * dimension, then the to-store label, sized by spacing_xlarge. For example, 3.25 is inserted
     * into format_order_bundle_distance as "3.25".
     */
    private fun buildBundleDistance(ctx: Context, distance: Double): SpannableStringBuilder {
        val textColor = ctx.getColorCompat(R.color.slate_gray)
        val distanceText =
            ctx.getString(R.string.format_order_bundle_distance, distance.toString())
        return SpannableStringBuilder().apply {
            inSpans(AbsoluteSizeSpan(ctx.resources.getDimensionPixelSize(R.dimen.spacing_huge))) {
                color(textColor) { append("$distanceText ") }
            }
            inSpans(AbsoluteSizeSpan(ctx.resources.getDimensionPixelSize(R.dimen.spacing_xlarge))) {
                color(textColor) { append(ctx.getString(R.string.copy_to_store)) }
            }
        }
    }

    /**
     * With requireAll = true, data binding calls this only when a layout sets all six attributes.
     */
    @BindingAdapter(
        "showPaymentMessage",
        "purchaseType",
        "quantity",
        "isAdditional",
        "isEligibleForBatch",
        "onlyDeliveryOrder",
        requireAll = true
    )
    @JvmStatic
    fun setPaymentText(
        targetView: TextView,
        showPaymentMessage: Boolean,
        purchaseType: String?,
        quantity: Double?,
        isAdditional: Boolean,
        isEligibleForBatch: Boolean,
        onlyDeliveryOrder: Boolean
    ) {
        targetView.visibility = View.GONE
        // Cases are checked in order: additional orders stay hidden, then one literal purchase
        // type shows the send-money text, then the batch and courier rules below apply.
        if (isAdditional) {
            targetView.visibility = View.GONE
        } else if (purchaseType == "ultraservicio") {
            targetView.visibility = View.VISIBLE
            targetView.text =
                targetView.context.resources.getString(R.string.copy_send_money_client)
        } else {
            // All three flags must hold to show the product-count plural. toInt truncates
            // quantity, so 2.9 selects and formats the plural for 2.
            if (onlyDeliveryOrder && isEligibleForBatch && showPaymentMessage) {
                targetView.visibility = View.VISIBLE
                targetView.text = targetView.context.resources.getQuantityString(
                    R.plurals.select_products,
                    quantity?.toInt().orZero(),
                    quantity?.toInt().orZero()
                )
            } else {
                // Otherwise the view is visible for courier types or batch-eligible orders. The
                // text below is still set when the view ends up GONE.
                targetView.visibility =
                    if (isCourierType(purchaseType) || isEligibleForBatch) View.VISIBLE else View.GONE
                // In this branch showPaymentMessage only chooses between the pay-at-pickup string
                // and the no-payment string.
                targetView.text =
                    if (showPaymentMessage) {
                        targetView.context.resources.getString(R.string.copy_pickup_and_pay)
                    } else {
                        targetView.context.resources.getString(R.string.copy_no_need_pay)
                    }
            }
        }
    }

    @BindingAdapter("orderMultiple")
    @JvmStatic
    fun setMultipleOrderText(view: TextView, data: OrderBundleViewModel?) {
        // Text is set only when data is non-null and hasMultipleOrders(), after orFalse, is true.
        // In every other case the view's existing text is left unchanged.
        data?.takeIf { it.hasMultipleOrders().orFalse() }?.apply {
            // Fills in the number of current orders and the number of notified routes; the route
            // count goes through orZero because the list is nullable.
            view.text = view.context.getString(
                R.string.copy_multiple_order,
                getCurrentOrders().size,
                getNotifiedRoutes()?.size.orZero()
            )
        }
    }

    @BindingAdapter("userSpecial")
    @JvmStatic
    fun setStoreAndAddress(view: TextView, orderBundle: OrderBundleViewModel) {
        // Only the first current order is used. With no orders, store and address both fall back
        // to empty strings.
        val order = orderBundle.getCurrentOrders().firstOrNull()
        val store = order?.storeName ?: ""
        val address = orderBundle.getCurrentOrders().firstOrNull()?.address?.address ?: ""
        // All text is bold at subtitle size. A non-empty store gets its own line in lynch, and the
        // address follows in black.
        view.text = SpannableStringBuilder().apply {
            bold {
                inSpans(AbsoluteSizeSpan(view.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                    if (store.isNotEmpty()) {
                        color(view.context.getColorCompat(R.color.lynch)) {
                            append(store)
                            append('\n')
                        }
                    }
                    color(view.context.getColorCompat(R.color.black)) { append(address) }
                }
            }
        }
    }

    @BindingAdapter("alertTitle")
    @JvmStatic
    fun setOrderTitle(view: TextView, data: OrderBundleViewModel?) {
        // Null data leaves the text unchanged. Cases are tried in order with FIFO first, so a FIFO
        // alert never shows the multiple-order count. No matching case clears the text.
        data?.apply {
            view.text =
                when {
                    data.isFifoNotification() -> view.context.getString(R.string.orders_fifo)
                    data.hasMultipleOrders() -> view.context.getString(
                        R.string.copy_multiple_order,
                        getCurrentOrders().size, getNotifiedRoutes()?.size.orZero()
                    )
                    // first() throws if current orders are empty when this branch is reached.
                    data.hasSpecialStoreOrders() -> OrderTypeUtils.getOrderTypeText(
                        view.context,
                        getCurrentOrders().first().storeType
                    )
                    else -> null

                }
        }
    }

    @BindingAdapter("alertSubtitle")
    @JvmStatic
    fun setOrderSubtitle(view: TextView, data: OrderBundleViewModel?) {
        // Uses the same precedence style as setOrderTitle: FIFO, then shopper, then batch
        // eligibility. The batch case shows the getTotalProductsWithToppings2 total formatted by
        // PriceFormatter. Any other case clears the text, and null data leaves it unchanged.
        data?.apply {
            view.text =
                when {
                    data.isFifoNotification() ->
                        view.context.getString(R.string.bundle_quick_order)
                    data.hasShopper() ->
                        view.context.getString(R.string.shopper)
                    isEligibleForBatch() ->
                        view.context.getString(
                            R.string.orders_you_will_pay,
                            PriceFormatter.format(getTotalProductsWithToppings2())
                        )
                    else -> null
                }
        }
    }

    /**
     * With requireAll = false, a layout may set any subset of these attributes. Unset ones arrive
     * as null or false, so a missing isAdditional selects the regular layout.
     */
    @BindingAdapter(value = ["earnings", "distance", "current_earning", "isAdditional"], requireAll = false)
    @JvmStatic
    fun setEarningsText(
        targetView: TextView,
        earnings: String?,
        distance: Double?,
        currentEarning: String?,
        isAdditional: Boolean
    ) {
        // greenColor resolves R.color.lynch, blueColor resolves R.color.nepal and greyColor
        // resolves R.color.medium.
        val blackColor = targetView.context.getColorCompat(R.color.black)
        val greenColor = targetView.context.getColorCompat(R.color.lynch)
        val blueColor = targetView.context.getColorCompat(R.color.nepal)
        val greyColor = targetView.context.getColorCompat(R.color.medium)
        // Additional earnings appear in medium gray: the amount on its own bold h1 line, then the
        // additional-earnings label at body size. The string template prints a null earnings value
        // as "null".
        if (isAdditional) {
            targetView.text = SpannableStringBuilder().apply {
                bold {
                    inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_h1))) {
                        color(greyColor) {
                            append("+ $earnings \n")
                        }
                    }
                }
                inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_body))) {
                    color(greyColor) {
                        append(targetView.context.getString(R.string.copy_additional_ganancy))
                    }
                }
            }
        } else {
            // Regular earnings: the amount in lynch on a bold h1 line, then the new-total label at
            // h3 size and the bold current earning on the next line.
            targetView.text = SpannableStringBuilder().apply {
                bold {
                    inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_h1))) {
                        color(greenColor) {
                            append("+ $earnings \n")
                        }
                    }
                }
                inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_h3))) {
                    color(blackColor) { append(targetView.context.getString(R.string.new_total)) }
                }
                inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_h2))) {
                    bold {
                        color(blackColor) { append(" $currentEarning") }
                    }
                }
                // This part is appended only for a non-null distance. For 4.0 it adds a bullet in
                // nepal, then format_order_bundle_distance filled with "4.0" and trimmed of
                // surrounding whitespace.
                if (distance != null) {
                    inSpans(AbsoluteSizeSpan(targetView.context.resources.getDimensionPixelSize(R.dimen.font_h2))) {
                        bold {
                            color(blueColor) {
                                append(" \u2022 ")
                            }
                            color(blackColor) {
                                val distanceText =
                                    targetView.context.getString(R.string.format_order_bundle_distance, distance.toString())
                                append(distanceText.trim())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Because requireAll stays true, all seven attributes must be set. Attributes map to
     * parameters by position: poi_data to store, poi_type to distance, poi_layout to
     * disbleDistanceColor, isHighlighted to isReferencePointVisible, showName to point,
     * showDistance to calculatedOrderType, and showComponentsModel to the flags object.
     */
    @BindingAdapter(value = ["poi_data", "poi_type", "poi_layout", "isHighlighted", "showName", "showDistance", "showComponentsModel"])
    @JvmStatic
    fun setRouteSummary(
        targetView: TextView,
        store: String?,
        distance: Double?,
        disbleDistanceColor: Boolean,
        isReferencePointVisible: Boolean,
        point: ReferencePoint?,
        calculatedOrderType: String?,
        showComponentsModel: NotifyFlags
    ) {
        // A visible reference point replaces the distance summary. If point or calculatedOrderType
        // is null, the text is cleared.
        if (isReferencePointVisible) {
            targetView.text = if (point != null && calculatedOrderType != null) {
                buildReferencePointText(targetView.context, point, calculatedOrderType)
            } else {
                null
            }
        } else {
            // A null store becomes an empty name. The NotifyFlags fields decide whether the name
            // part and the distance part are shown.
            val name = store ?: ""
            targetView.text = buildDistanceSummary(
                targetView.context,
                name,
                distance.orZero(),
                disbleDistanceColor,
                showComponentsModel.showDistance,
                showComponentsModel.showName
            )
        }

    }

    /**
     * Exact, case-sensitive lookup of a map pin drawable by stop type. Several types share a pin,
     * and any unmatched value, including logistic and SPECIAL_USER, gets the generic shop pin.
     */
    fun getMarkerIcon(stopType: String): Int {
        return when (stopType) {
            "STOP_TYPE_HOUSE" -> R.drawable.ic_marker_pin_user
            "restaurant" -> R.drawable.ic_marker_pin_restaurante
            "express" -> R.drawable.ic_marker_pin_mercado
            "restaurant_informal" -> R.drawable.ic_marker_pin_restaurante
            "liquor" -> R.drawable.ic_marker_pin_mercado
            "market" -> R.drawable.ic_marker_pin_mercado
            "courier_express" -> R.drawable.ic_marker_pin_valvavan_favor
            "whim" -> R.drawable.ic_marker_pin_mercado
            "ultraservicio" -> R.drawable.ic_marker_pin_rapicash
            "hiper" -> R.drawable.ic_marker_pin_mercado
            "super" -> R.drawable.ic_marker_pin_mercado
            "Farmatodo" -> R.drawable.ic_marker_pin_mercado
            "queue_order_flow" -> R.drawable.ic_marker_pin_slice
            "courier" -> R.drawable.ic_marker_pin_valvavan_favor
            "Farmatodo_big" -> R.drawable.ic_marker_pin_mercado
            "courier_hours" -> R.drawable.ic_marker_pin_valvavan_favor
            "cargo_on_route" -> R.drawable.ic_marker_pin_valvavan_favor
            else -> R.drawable.ic_marker_pin_shop

        }
    }

    /**
     * Same kind of lookup for the stop icon, with different keys. The courier-style types and
     * cargo_on_route have no entry here and fall through to ic_shop, while SPECIAL_USER and
     * logistic get their own icons.
     */
    fun getStopIcon(stopType: String): Int {
        return when (stopType) {
            "STOP_TYPE_HOUSE" -> R.drawable.ic_house
            "restaurant" -> R.drawable.ic_hamburger
            "express" -> R.drawable.ic_market_basket
            "restaurant_informal" -> R.drawable.ic_hamburger
            "liquor" -> R.drawable.ic_liqueur
            "market" -> R.drawable.ic_market_cart
            "whim" -> R.drawable.ic_donut
            "ultraservicio" -> R.drawable.ic_cash_atm
            "hiper" -> R.drawable.ic_market_cart
            "super" -> R.drawable.ic_market_cart
            "Farmatodo" -> R.drawable.ic_pharmacy
            "queue_order_flow" -> R.drawable.ic_filled_thunder_turbo
            "SPECIAL_USER" -> R.drawable.ic_hearth_fill
            "Farmatodo_big" -> R.drawable.ic_pharmacy
            "logistic" -> R.drawable.ic_bag
            else -> R.drawable.ic_shop

        }
    }

    /**
     * Returns a fixed layout resource id and takes no arguments.
     */
    fun getNewBatchingMarkerLayout(): Int = R.layout.view_new_batching_marker

    fun getCurrentBatchMarkerLayout(): Int = R.layout.view_current_order_batch_marker

}
