/*
 * Turns order, bundle and product data into what Android views show: text with bold, sized,
 * colored or raised spans, icons and tints, and VISIBLE or GONE states. Most public methods carry
 * MethodMarker and JvmStatic, take a view plus values and work only on those arguments, since the
 * object holds no state beyond constants. Several read RemoteConfig flags, and many route order
 * types through OrderTypeUtils or isOrderTypeMatch to set courier orders apart. Container methods
 * clear their children first and then build rows with the private view factories, so binding again
 * replaces content instead of appending it. Many text methods return early on null input and leave
 * the previous text in place.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.widget.ImageViewCompat

import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.Toppings
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.ActionPoint
import com.rennenia.baseorders.models.LocationWrapper

import java.util.Locale
import java.util.regex.Pattern

object OrderViewBinder {

    // --- Feature flag & Remote Config keys ---
    private const val RC_HIDE_PAYMENT = "hide_payment_method"
    /**
     * When this flag is on, setPaymentTextByState also shows the payment method for in_progress
     * orders; in_store orders show it without the flag.
     */
    private const val RC_SHOW_PAYMENT_ACTIVE = "show_payment_method_active_order"
    /**
     * Both address-visibility methods read this with a default of true, so an absent config value
     * keeps the address visible unless the order type is a courier match.
     */
    private const val RC_SHOW_ADDRESS_UNTAKEN = "client_address_in_untaken_orders"

    /**
     * setPaymentMethodLabel shows this method even when the hide-payment flag is on.
     */
    private const val VALUE_POS_TERMINAL = "pos_terminal"

    // --- Drawables / colors reused ---
    private val WHITE = -0x1
    /**
     * Used by setCircleBackground as the shape that is tinted per stop color.
     */
    private val DRAWABLE_CIRCLE = R.drawable.circle

    /**
     * Fills a two-line template with the store name, or an empty string when null, and the order
     * type. It then gives highlightRegex the pattern \n(.*), which matches from the line break
     * through the rest of the second line, with a 0.9 relative size and a superscript span.
     */
    @MethodMarker
    @JvmStatic
    fun setStoreOrderTypeText(textView: TextView, storeName: String?, orderType: String) {
        val context = textView.context
        val text = context.getString(R.string.format_phrase_two_lines, storeName ?: "", orderType)
        textView.text = highlightRegex(
            input = text,
            regex = "\\n(.*)",
            RelativeSizeSpan(0.9f),
            SuperscriptSpan(),
        )
    }

    /**
     * A null type leaves the text as it was; otherwise OrderTypeUtils turns the type into display
     * text for the in-progress template.
     */
    @MethodMarker
    @JvmStatic
    fun setOrderInProgressText(view: TextView, typeOfOrder: String?) {
        if (typeOfOrder == null) return

        view.text = view.context.getString(
            R.string.order_state_type_order_in_progress,
            OrderTypeUtils.getOrderTypeText(view.context, typeOfOrder)
        )
    }

    @MethodMarker
    @JvmStatic
    fun setCashPaymentText(view: TextView, model: Order) {
        val isInStore = model.state == "in_store"
        val isCash = model.paymentMethod == "cash"

        // The view shows only for cash orders in the in_store state; any other state or payment
        // method hides it and returns before the text is touched.
        if (!isInStore || !isCash) {
            view.visibility = View.GONE
            return
        }

        val cashAmount: CharSequence = model.userBillToPay?.let { it.toDouble().formatPrice() } ?: ""
        val userName = model.user.firstName

        val text = if (cashAmount.isNotEmpty()) {
            view.context.getString(
                R.string.order_detail_bill_payment,
                userName,
                cashAmount
            )
        } else {
            view.context.getString(R.string.order_detail_cash_payment, userName)
        }

        view.text = HtmlUtils.toSpanned(text)
        view.visibility = View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun updateAddressVisibility(view: View, isOrderFlagged: String?, storeTypeFlagged: Int) {
        val showAddress = RemoteConfig.getBoolean(RC_SHOW_ADDRESS_UNTAKEN, true)
        val baseVisibility = if (showAddress) View.VISIBLE else View.GONE
        // The result is GONE whenever the remote flag is off. With the flag on it is VISIBLE
        // unless a non-null order type is a courier match for the store type. For example, flag on
        // and a courier match gives GONE, while flag on and a null type gives VISIBLE.
        view.visibility = if (
            isOrderFlagged == null || baseVisibility == View.GONE || !OrderTypeUtils.isCourierType(
                isOrderFlagged,
                storeTypeFlagged
            )
        ) baseVisibility else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setPaymentTypeText(view: TextView, description: String?) {
        // A null description leaves the text unchanged instead of clearing it.
        if (description == null) return

        view.text = OrderTypeUtils.getOrderTypeText(view.context, description)
    }

    @MethodMarker
    @JvmStatic
    fun setPickUpText(view: TextView, storeName: String?) {
        if (storeName == null) return

        // Pattern.quote makes the store name match literally, so a name containing characters such
        // as '.' or '(' is still found inside the formatted sentence and bolded.
        view.text = highlightRegex(
            input = view.context.getString(R.string.orders_pick_up, storeName),
            regex = Pattern.quote(storeName),
            StyleSpan(Typeface.BOLD),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setAdditionalInstructions(label: TextView, additionalInstruction: String?) {
        if (additionalInstruction == null) return

        // A null instruction returns at once, while an empty one reaches the else branch and hides
        // the label.
        if (!additionalInstruction.isNullOrEmpty()) {
            val highlighted = label.context.getString(R.string.order_additional_instructions)
            // The bold span covers only the localized heading, from 0 to its length; two line
            // breaks then separate it from the instruction, which stays in the normal style.
            label.text = SpannableString("$highlighted\n\n$additionalInstruction").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    highlighted.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
    }

    @MethodMarker
    @JvmStatic
    fun setVisibilityIfNotMatching(
        view: View,
        values: String?,
        storeType: Int,
    ) {
        // Works like the inverse of the address checks, without the remote flag: a courier match
        // hides the view, and a null type or a non-match shows it.
        view.visibility = if (values != null && OrderTypeUtils.isCourierType(values, storeType)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @MethodMarker
    @JvmStatic
    fun setStoreNameText(label: TextView, orderItem: OrderDetailsItem) {
        val storeName = orderItem.storeName
        // The label is hidden for Valvavan cash orders and for a null or blank store name, but the
        // text is still formatted. The pattern :(.*) matches from the first colon to the end of
        // that line, e.g. ': Central' in 'Store: Central'.
        val shouldShow = !orderItem.isValvavanCash && storeName != null && storeName.isNotBlank()
        label.visibility = if (shouldShow) View.VISIBLE else View.GONE
        label.text = highlightRegex(
            input = label.context.getString(
                R.string.order_store,
                orderItem.storeName,
            ),
            regex = ":(.*)",
            StyleSpan(Typeface.BOLD),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setAddressVisibility(view: View, values: String?, storeClientType: Int) {
        val showAddress = RemoteConfig.getBoolean(RC_SHOW_ADDRESS_UNTAKEN, true)
        val baseVisibility = if (showAddress) View.VISIBLE else View.GONE
        // Same rule as updateAddressVisibility, reached through isOrderTypeMatch: GONE when the
        // flag is off, otherwise VISIBLE unless a non-null type is a courier match.
        view.visibility = if (
            values == null || baseVisibility == View.GONE || !isOrderTypeMatch(
                values,
                storeClientType
            )
        ) baseVisibility else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setCustomerNameText(label: TextView, customerName: String?, typeOfOrder: String?) {
        // Both values are required. When either is null, or the name is blank, the generic
        // delivery customer label replaces the name template.
        if (customerName == null || typeOfOrder == null) {
            label.setText(R.string.orders_customer_delivery)
            return
        }

        if (customerName.isNotBlank()) {
            label.text = label.context.getString(R.string.order_customer_name, customerName)
        } else {
            label.setText(R.string.orders_customer_delivery)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setCustomerInfoText(textView: TextView, customerItem: CustomerItem) {
        // Visibility follows isHidden alone. The four fields are reduced to the non-blank ones and
        // joined by the platform line separator, so blank entries leave no empty lines; e.g. title
        // 'A', a blank subtitle and description 'B' give two lines.
        textView.visibility = if (!customerItem.isHidden) View.VISIBLE else View.GONE
        val lines = arrayOf(
            customerItem.title,
            customerItem.subtitle,
            customerItem.description,
            customerItem.details,
        ).filter { !it.isBlank() }
        textView.text = lines.joinToString(System.lineSeparator())
    }

    @MethodMarker
    @JvmStatic
    fun setPayAmount(view: TextView, amount: Double) {
        // The localized prefix keeps the normal weight; only the space and the formatted amount
        // appended inside bold are bold.
        val base = SpannableStringBuilder(view.context.getString(R.string.orders_pay))
        base.bold {
            append(" " + amount.formatPrice())
        }

        view.text = base
    }

    @MethodMarker
    @JvmStatic
    fun setActionButtonLabel(view: TextView, specialModel: OrderSummaryModel, forFavor: Boolean) {
        // Branch order matters: a deliverable order type wins over every other case, and a
        // logistic eligible non-cashless order in a bundle gets the pay-now label before the plain
        // buy label. The favor branch is reached only when none of those hold.
        val textRes = when {
            specialModel.isOrderTypeDeliverable -> R.string.checkout_purchase_order
            specialModel.isLogisticEligibleNotCashless && specialModel.isPartOfBundle -> R.string.checkout_pay_now
            specialModel.isLogisticEligibleNotCashless -> R.string.order_detail_buy_order
            forFavor -> {
                // Takes the first store whose pickupCode is true; the successful-validation label
                // appears only when such a store exists, otherwise the got-order label is used.
                val storeForCheckout = specialModel.orderData.stores.firstOrNull { it.pickupCode == true }
                if (storeForCheckout?.pickupCode.orFalse()) R.string.copy_checkout_handshake_successful_validation
                else R.string.order_detail_got_order
            }
            else -> R.string.order_detail_got_order
        }

        view.setText(textRes)
    }

    @MethodMarker
    @JvmStatic
    fun setDeliverInTitle(
        staticText: TextView,
        orderRemaining: String?,
        orderTotal: String?,
        orderType: String?,
    ) {
        // Without a remaining time the method returns and the earlier title stays.
        if (orderRemaining == null) return

        val context = staticText.context
        val deliverInTitle = context.getString(R.string.in_progress_bundle_deliver_in)
        var state = context.getString(
            R.string.format_two_words,
            deliverInTitle,
            orderRemaining
        )

        if (orderTotal != null && orderType != null) {
            // For a lunch store with a known total, the total becomes a second line under the
            // deliver-in phrase.
            if (OrderTypeUtils.isValvavanLunchStore(orderType)) {
                state = context.getString(R.string.format_phrase_two_lines, state, orderTotal)
            }
        }

        staticText.text = highlightRegex(
            input = state,
            regex = "[^" + deliverInTitle + "](.*)",
            StyleSpan(Typeface.BOLD),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setWhimDescription(view: TextView, description: String?, orderType: String?, clientName: String?, storeType: Int) {
        val context = view.context

        var finalVisibility = View.GONE

        // All three strings must be non-null and the order type non-blank. A whim order with a
        // description shows that description; otherwise a courier-matching order with a client
        // name shows the name through the same template. Every other case keeps the default GONE.
        if (orderType != null && clientName != null && description != null && !orderType.isBlank()) {
            if (orderType == "whim" && !description.isBlank()) {
                view.text = context.getString(R.string.orders_description_whim, description)
                finalVisibility = View.VISIBLE
            } else if (isOrderTypeMatch(orderType, storeType) && !clientName.isBlank()) {
                view.text = context.getString(R.string.orders_description_whim, clientName)
                finalVisibility = View.VISIBLE
            }
        }

        view.visibility = finalVisibility
    }

    @MethodMarker
    @JvmStatic
    fun setProductCommentText(view: AppCompatTextView, customerName: String, description: String?) {
        // Visibility is decided first and then reread, so the text is built only when a
        // description exists; a hidden view keeps its earlier text.
        view.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        if (view.visibility == View.VISIBLE) {
            view.text = SpannableStringBuilder(view.context.getString(R.string.order_detail_product_comment))
                .apply {
                    bold {
                        // The customer name ends the first line and the description forms the
                        // second; both are bold, while the heading from resources is not.
                        appendLine(" $customerName")
                        append(description)
                    }
                }
        }
    }

    @MethodMarker
    @JvmStatic
    fun setPaymentText(label: TextView, typeOfOrder: String?) {
        if (typeOfOrder == null) return
        // A blank method sets an empty text instead of asking OrderTypeUtils for a label.
        val paymentTypeOfOrder = if (typeOfOrder.isBlank()) "" else OrderTypeUtils.getPaymentMethodText(label.context, typeOfOrder)
        label.text = paymentTypeOfOrder
    }

    @MethodMarker
    @JvmStatic
    fun setPaymentTextByState(textView: TextView, paymentMethod: String?, orderState: String?) {
        if (orderState != null) {
            // && binds tighter than ||, so in_store always shows the method and in_progress shows
            // it only with the remote flag on; other states hide it. The text is set for every
            // non-null state, even a hidden one.
            val showPayment = orderState == "in_store" ||
                orderState == "in_progress" && RemoteConfig.isFeatureEnabled(RC_SHOW_PAYMENT_ACTIVE)
            textView.visibility = if (showPayment) View.VISIBLE else View.GONE
            setPaymentText(textView, paymentMethod)
        } else {
            textView.visibility = View.GONE
        }
    }

    @MethodMarker
    @JvmStatic
    fun setStoreTypeIcon(view: ImageView, typeOfOrder: String?) {
        // The icon id comes from getStoreIconRes, which also handles a null type.
        val resource = getStoreIconRes(typeOfOrder)
        view.setImageResource(resource)
    }

    @MethodMarker
    @JvmStatic
    fun setPickupVisibility(flagRecipient: View, flagTotalPayment: ActiveOrderGroup?) {
        val order = flagTotalPayment?.activeOrder
        val configCache = order?.storePickupInstructions
        // A null bundle or order counts as false. The view shows only for an order in progress
        // that has a meeting point, pickup instructions or a meeting point picture.
        var visible = order?.isInProgressState.orFalse()
        visible = visible && (configCache?.hasShopperMeetingPoint().orFalse() || configCache?.hasPickupInstructions().orFalse() || configCache?.hasMeetingPointPicture().orFalse())
        flagRecipient.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setProductText(view: TextView, product: ProductModel) {
        // Units whose type starts with 'gr', in any case, show the amount plus the lowercased
        // unit, e.g. 500 with type 'GR' gives '500gr'. Other units get an 'x' suffix, e.g. 3 gives
        // '3x'. Null units give an empty quantity.
        val isWeighted = product.unitType.startsWith("gr", ignoreCase = true)
        val lines = if (isWeighted) {
            val s = product.units
            if (s != null) {
                s + product.unitType.lowercase(Locale.getDefault())
            } else {
                null
            }
        } else {
            product.units?.let { "${it}x" }
        }
        // The quantity and a trailing space are bold at the h4 size; the product name follows in
        // the view's own style.
        val amount = SpannableStringBuilder().apply {
            bold {
                val quantitySize = view.context.resources.getDimensionPixelSize(R.dimen.font_h4)
                inSpans(AbsoluteSizeSpan(quantitySize)) {
                    append(lines.orEmpty())
                    append(" ")
                }
            }
            append(product.name)

            // Only non-cashless products get a second line with the total price at the caption
            // size.
            if (!product.cashless) {
                val priceSize = view.context.resources.getDimensionPixelSize(R.dimen.font_caption1)
                inSpans(AbsoluteSizeSpan(priceSize)) {
                    appendLine()
                    append(product.totalPriceValue.formatPrice())
                }
            }
        }

        // Right-hand icon: none for cashless products, a round check when wasProductChecked
        // returns true for the order id, product id and topping count, and an arrow otherwise.
        val iconDrawable = if (product.cashless) {
            null
        } else if (wasProductChecked(product.orderId, product.orderProductId, product.listToppings.size)) {
            R.drawable.ic_round_check
        } else {
            R.drawable.ic_complete_arrow
        }

        view.text = amount
        ViewExtensions.applyCompoundDrawables(
            view,
            DrawableTextConfig(
                rightRes = iconDrawable
            )
        )
    }

    @MethodMarker
    @JvmStatic
    fun setProductCountText(view: TextView, countProduct: Int, startIcon: Int?) {
        // The start icon and a black color resource go to applyCompoundDrawables before the text
        // is set.
        ViewExtensions.applyCompoundDrawables(
            view,
            DrawableTextConfig(
                leftRes = startIcon,
                tint = R.color.black,
            )
        )

        // Set product count based on quantity
        val message = SpannableStringBuilder().apply {
            val colorId = ContextCompat.getColor(view.context, R.color.medium)
            color(colorId) {
                // getQuantityString picks the plural form by countProduct and also formats
                // countProduct into it, which is why it is passed twice; the whole phrase takes
                // the medium color.
                append(
                    view.context.resources.getQuantityString(
                        R.plurals.quantityProducts,
                        countProduct,
                        countProduct,
                    )
                )
            }
        }
        view.text = message
    }

    @MethodMarker
    @JvmStatic
    fun setPickUpPoints(parentLayout: LinearLayout, sectionA: String?, sectionB: String?, actionPoints: List<ActionPoint>?, iconRes: Int?) {
        // Children are removed first so each bind replaces the rows; when either section string is
        // null the layout stays empty.
        parentLayout.removeAllViews()

        if (sectionA == null || sectionB == null) {
            return
        }

        val context = parentLayout.context
        // A null or zero resource id means no icon; otherwise the drawable is loaded once and
        // shared by every address row.
        val icon: Drawable? = iconRes?.takeIf { it != 0 }?.let { ResourceCompat.getDrawable(context, it) }

        // isOrderTypeMatch receives the number of action points as its Int argument, and a null
        // list counts as 0.
        val isBundle = isOrderTypeMatch(sectionA, actionPoints?.size ?: 0)
        if (isBundle) {
            val sectionTitle = context.getString(R.string.in_progress_bundle_pick_up)
            // Bundle layout: a heading row in the normal style, then one bold row per action
            // point, each using its own address as both the text and the highlighted part.
            parentLayout.addView(
                createAddressView(context, sectionTitle, sectionTitle, Typeface.NORMAL)
            )

            actionPoints?.forEach { point ->
                parentLayout.addView(
                    createAddressView(
                        context,
                        point.addressDescription,
                        point.addressDescription,
                        Typeface.BOLD,
                        icon
                    )
                )
            }
        } else {
            // Single pickup: one row whose text joins the heading and sectionB, with sectionB
            // bolded and the icon at the start.
            val sectionTitle = context.getString(R.string.in_progress_bundle_pick_up)
            val title = context.getString(R.string.format_two_words, sectionTitle, sectionB)
            parentLayout.addView(createAddressView(context, sectionB, title, Typeface.BOLD, icon))
        }
    }

    @MethodMarker
    @JvmStatic
    fun setStoreActionPoints(parentLayout: LinearLayout, actionPoints: List<ActionPoint>?, iconRes: Int?) {
        // Rows are cleared first; a null list leaves the layout empty.
        parentLayout.removeAllViews()

        val context = parentLayout.context

        val icon: Drawable? = iconRes?.takeIf { it != 0 }?.let { ResourceCompat.getDrawable(context, it) }

        actionPoints?.forEachIndexed { index, point ->
            val title = context.getString(R.string.order_go_cashier, point.addressDescription)
            val addressView = createAddressView(
                context,
                point.addressDescription,
                title,
                Typeface.BOLD, icon
            )
            parentLayout.addView(addressView)

            // A divider follows every point but the last, so three points give point, divider,
            // point, divider, point, and a single point gets no divider.
            if (index < actionPoints.size - 1) {
                val divider = createDividerView(context)
                parentLayout.addView(divider)
            }
        }
    }

    @MethodMarker
    @JvmStatic
    fun setVisibilityForSummary(view: TextView, specialModel: OrderSummaryModel, forFavor: Boolean) {
        // Visible when the order is logistic eligible non-cashless or of a deliverable type,
        // provided this is not the favor view and the order type is not special.
        val isVisible = (specialModel.isLogisticEligibleNotCashless || specialModel.isOrderTypeDeliverable) && forFavor.not() && !specialModel.isOrderTypeSpecial
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setPriceText(view: TextView, orderName: String?) {
        if (orderName != null) {
            view.text = orderName.toDouble().formatPrice()
        }
    }

    @MethodMarker
    @JvmStatic
    fun setOrderIdLabel(view: TextView, orderModel: OrderSummaryModel) {
        val context = view.context
        // The pattern matches exactly the last four letters or digits at the end of the label,
        // e.g. 'BC12' in 'Order 98A7BC12', so only that tail is bold.
        val idLabel = context.getString(R.string.order_label_order_id, orderModel.orderId)
        val highlightedId = SpannableStringBuilder(
            highlightRegex(
                input = idLabel,
                regex = "([0-9]|[a-z]|[A-Z]){4}$",
                StyleSpan(Typeface.BOLD)
            )
        )

        // The vendor label bolds everything from its first colon to the end of the line.
        val idLabelVendorBuilder = SpannableStringBuilder(
            highlightRegex(
                input = context.getString(R.string.order_label_vendor_id, orderModel.vendorId),
                regex = ":(.*)",
                StyleSpan(Typeface.BOLD)
            )
        )

        // Logistic orders with a vendor show the vendor line first and the order id line below it;
        // all others show only the id line.
        val label = if (orderModel.isLogisticWithVendor) {
            idLabelVendorBuilder.apply {
                append("\n")
                append(highlightedId)
            }
        } else {
            highlightedId
        }
        view.text = label
    }

    @MethodMarker
    @JvmStatic
    fun setOrderIdText(textView: TextView, orderId: String?) {
        if (orderId == null) return

        textView.text = highlightRegex(
            input = textView.context.getString(R.string.order_label_order_id, orderId),
            regex = "([0-9]|[a-z]|[A-Z]){4}$",
            StyleSpan(Typeface.BOLD)
        )
    }

    @MethodMarker
    @JvmStatic
    fun setTwoLineText(view: TextView, label: String?, description: String?) {
        if (label == null  || description == null) return

        // The label is trimmed but the description is passed as given.
        view.text = view.context.getString(R.string.format_phrase_two_lines, label.trim(), description, )
    }

    @MethodMarker
    @JvmStatic
    fun setPaymentMethodLabel(view: TextView, paymentMethod: String?) {
        val context = view.context
        if (paymentMethod == null) return

        // Precedence gives (non-blank and hide flag off) or pos_terminal, so a pos_terminal method
        // shows even with the hide flag on. Any other hidden case sets an empty text and leaves
        // visibility unchanged.
        val shouldShow = paymentMethod.isNotBlank() && !RemoteConfig.isFeatureEnabled(RC_HIDE_PAYMENT) ||
            paymentMethod == VALUE_POS_TERMINAL

        val text: CharSequence = if (shouldShow) {
            val paymentLabel = OrderTypeUtils.getPaymentMethodText(context, paymentMethod)
            // The localized method label is itself the pattern, so that label is bolded where it
            // appears in the pay-with sentence.
            highlightRegex(
                input = context.getString(R.string.orders_pay_with, paymentLabel),
                regex = paymentLabel,
                StyleSpan(Typeface.BOLD)
            )
        } else {
            ""
        }
        view.text = text
    }

    @MethodMarker
    @JvmStatic
    fun setStoreDistanceText(view: TextView, distance: Double, flagName: String?, flag: Int) {
        if (flagName == null) return

        // For a type that is not a courier match, the distance and the store time label are
        // formatted and the method returns without touching visibility; a courier match hides the
        // view instead.
        if (!isOrderTypeMatch(flagName, flag)) {
            val label = OrderTypeUtils.getStoreTimeText(view.context, flagName)
            view.text = view.context.getString(R.string.order_distance_from_store, distance, label)
            return
        }

        view.visibility = View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setOrderImage(
        view: ImageView,
        orderBundle: ActiveOrderGroup?,
    ) {
        // Both helpers read only the bundle: the first sets whether the image is enabled, the
        // second its color filter.
        updateAddProductIcon(view, orderBundle)
        applyWhimTint(view, orderBundle)
    }

    @MethodMarker
    @JvmStatic
    fun setVisibilityByExperiment(
        view: View,
        experimentFlags: ObservableFlagsHolder,
        deliveryPayment: Boolean,
    ) {
        // Both experiment methods apply the same isExperimentEnabled rule.
        val shouldShow = isExperimentEnabled(experimentFlags, deliveryPayment)
        view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setVisibilityByExperimentAlt(
        view: View,
        experimentFlags: ObservableFlagsHolder,
        deliveryPayment: Boolean,
    ) {
        val shouldShow = isExperimentEnabled(experimentFlags, deliveryPayment)
        view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setPaymentDetailText(view: TextView, value: Double, label: String?, flagWarning: Boolean, storeType: Int) {
        val context = view.context

        if (label.isNullOrBlank()) return

        // Ordinary orders, neither whim nor a courier match, show the pay text, or the cashless
        // label when flagWarning is set. Whim and courier-matching orders show the whim total
        // template with its second line bold.
        val legendView: CharSequence = if (label != "whim" && !isOrderTypeMatch(label, storeType)) {
            if (flagWarning.not()) buildPayText(context, label, value)
            else context.getString(R.string.orders_cashless_bold)
        } else {
            highlightRegex(
                input = context.getString(R.string.order_whim_total_cost),
                regex = "\\n(.*)",
                StyleSpan(Typeface.BOLD)
            )
        }

        view.text = legendView
    }

    @MethodMarker
    @JvmStatic
    fun setToDeliverTotal(view: TextView, total: Boolean, deliveryPayment: Double) {
        // Visibility follows total, and the text is built either way: the value label and the
        // formatted payment are joined, with everything after the first colon bold.
        view.visibility = if (total) View.VISIBLE else View.GONE
        view.text = highlightRegex(
            input = view.context.getString(
                R.string.format_two_words,
                view.context.getString(R.string.order_value_to_deliver),
                deliveryPayment.formatPrice()
            ),
            regex = ":(.*)",
            StyleSpan(Typeface.BOLD),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setRouteInformation(view: TextView, currentStop: Double, totalStops: Double) {
        val context = view.context
        // currentStop is truncated by toInt, e.g. 2.9 becomes 2, while totalStops goes to the
        // template unchanged as a Double.
        val description = context.getString(
            R.string.format_order_route_information,
            currentStop.toInt(),
            totalStops,
        )

        // The pattern matches each single character that is not a digit, '.', ',', '/' or a space.
        // Words in the text are shrunk to 0.6 size and raised, while numbers and separators stay
        // full size.
        view.text = highlightRegex(
            input = description,
            regex = "[^0-9.,\\/ ]",
            RelativeSizeSpan(0.6f),
            SuperscriptSpan(),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setRouteActionText(view: TextView, orderBundle: ActiveOrderGroup?, inWhimCategory: Boolean) {
        val context = view.context
        val activeOrder = orderBundle?.activeOrder

        // With no active order the text becomes empty. In the whim category the go-to action text
        // is used, otherwise the order status text.
        val statusText = activeOrder?.let {
            if (inWhimCategory) getGoToActionText(it, context) else getOrderStatusText(it, context)
        }.orEmpty()

        view.text = statusText
    }

    @MethodMarker
    @JvmStatic
    fun setDestinationText(view: TextView, orderBundle: ActiveOrderGroup?) {
        val context = view.context
        val activeOrder = orderBundle?.activeOrder
        val destination = activeOrder?.destiny

        var address: SpannableStringBuilder? = null
        // Both the active order and its destination are needed; otherwise the view's text is set
        // to null.
        if (activeOrder != null && destination != null) {
            val label = getDestinationLabel(context, activeOrder, destination)
            address = SpannableStringBuilder().apply {
                // A non-empty label becomes its own bold line at subtitle size, above the address
                // at body size.
                if (label.isNotEmpty()) {
                    val labelSize = context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
                    inSpans(AbsoluteSizeSpan(labelSize)) {
                        bold {
                            appendLine(label)
                        }
                    }
                }

                val addressSize = context.resources.getDimensionPixelSize(R.dimen.font_body)
                inSpans(AbsoluteSizeSpan(addressSize)) {
                    append(destination.address)
                    val detail = destination.description
                    // The destination description is added on a new line when it is non-empty and
                    // the current action point is not cargo on the user; a null action point
                    // counts as not.
                    if (detail.isNotEmpty() && activeOrder.currentActionPoint?.isCargoOnUser() != true) {
                        append("\n" + detail)
                    }
                }
            }
        }

        view.text = address
    }

    @MethodMarker
    @JvmStatic
    fun setStatusText(textView: TextView, value: String?, currentLocation: Boolean, flagAmountToDeliver: String?, flagPhone: String?) {
        // The text is always replaced, with null shown as empty; only visibility depends on the
        // flags.
        textView.text = value.orEmpty()

        // With both values present, shouldShowPayment takes them by position as isInStore,
        // orderState and storeType. The view shows when currentLocation is false, when
        // flagAmountToDeliver is in_store, or when flagPhone is a lunch store type. If either is
        // null the view always shows.
        if (flagAmountToDeliver != null && flagPhone != null) {
            textView.visibility = if (shouldShowPayment(currentLocation, flagAmountToDeliver, flagPhone)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    @MethodMarker
    @JvmStatic
    fun setPickupInstructionIcon(view: ImageView, orderBundle: ActiveOrderGroup?) {
        // A null bundle or order returns without changing the image or its visibility.
        val activeOrder = orderBundle?.activeOrder ?: return
        val config = activeOrder.storePickupInstructions

        val url = config?.meetingPointPictureUrl.orEmpty()

        // The picture loads only for a non-blank URL, and the view is hidden otherwise, so no
        // empty image slot is left.
        if (url.isNotBlank())
            ImageBindings.loadImageFromPath(view, url, 80)

        view.visibility = if (url.isBlank()) View.GONE else View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun setActiveOrderText(view: TextView, orderBundle: ActiveOrderGroup?) {
        val activeOrder = orderBundle?.activeOrder ?: return

        // An empty instruction text hides the view instead of showing a blank line.
        val text = getPickupInstructionText(activeOrder)
        view.text = text
        view.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setVisibleIf(view: View, condition: Boolean) {
        view.visibility = if(condition) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setVisibleWhenEnabled(view: View, isEnabled: Boolean, isHidden: Boolean) {
        view.visibility = if (isEnabled && !isHidden) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setVisibleWhenActive(view: View, isActive: Boolean, isHidden: Boolean) {
        view.visibility = if (isActive && !isHidden) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setVisibleWhenAvailable(view: View, isAvailable: Boolean, isHidden: Boolean) {
        view.visibility = if (isAvailable && !isHidden) View.VISIBLE else View.GONE
    }

    @MethodMarker
    @JvmStatic
    fun setArrivalText(view: TextView, orderTypeVisibility: String?, storeType: String?, arrivalRestaurantService: String?) {
        // Shown only for a lunch store with a non-blank text and an arrival service of exactly
        // 'arrive'; the text shown is orderTypeVisibility itself.
        val shouldShow = OrderTypeUtils.isValvavanLunchStore(storeType) &&
            orderTypeVisibility.isNullOrBlank().not() &&
            arrivalRestaurantService == "arrive"

        if (!shouldShow) {
            view.visibility = View.GONE
            return
        }

        view.text = orderTypeVisibility
        view.visibility = View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun setDeliverLabel(view: TextView, typeOfOrder: String?, valueToDeliver: Double) {
        val context = view.context
        // Only the 'ultraservicio' type shows the cash amount; null and every other type get the
        // generic delivery label.
        val deliverText = when {
            typeOfOrder != null && typeOfOrder == "ultraservicio" -> context.getString(R.string.orders_amount_cash, valueToDeliver.formatPrice())
            else -> context.getString(R.string.orders_customer_delivery)
        }
        view.text = deliverText
    }

    @MethodMarker
    @JvmStatic
    fun setMessageEarningText(view: TextView, model: Double) {
        val earnings = model.formatPrice()
        // The pattern is a string resource used as a regular expression, and its match inside the
        // earning message becomes bold and black.
        view.text = highlightRegex(
            input = view.context.getString(R.string.order_message_earning, earnings),
            regex = view.context.getString(R.string.copy_include),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(Color.BLACK),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setOrderTypeIcon(view: ImageView, typeOfOrder: String?) {
        // 'ultraservicio' gets the pink icon; every other type, null included, the black customer
        // icon.
        val isUltraservicio = typeOfOrder != null && typeOfOrder == "ultraservicio"
        val icon = if (isUltraservicio) R.drawable.ic_ultraservicio_pink else R.drawable.ic_customer_black
        view.setImageResource(icon)
    }

    @MethodMarker
    @JvmStatic
    fun setBundleEarningsText(view: TextView, bundleModel: OrderBundleViewModel?) {
        if (bundleModel == null) return

        val context = view.context
        // A null total text becomes '0', and the order count comes from the current orders list.
        val earningsText = bundleModel.getTotalEarningsText().get() ?: "0"
        val orderCount = bundleModel.getCurrentOrders().size

        // Several orders take the bundle count heading first; a quick order comes next, only when
        // its value is exactly true; everything else uses the total-earnings heading. E.g. 3
        // orders give the count heading for 3 above the earnings.
        val title =
            when {
                orderCount > 1 -> {
                    formatBundleEarnings(context, orderCount, earningsText)
                }

                bundleModel.getQuickOrder().get() == true -> {
                    formatBundleQuickOrder(context, earningsText)
                }

                else -> {
                    formatTotalEarnings(context, earningsText)
                }
            }

        // Each heading is a two-line template and \n(.*) matches its second line, so the earnings
        // line is scaled to 1.5 times.
        view.text = highlightRegex(
            input = title,
            regex = "\\n(.*)",
            RelativeSizeSpan(1.5f)
        )
    }

    @MethodMarker
    @JvmStatic
    fun setProductQuantityText(view: TextView, productName: String?, quantity: Int?) {
        // Both values are required. Only the quantity with its 'x', e.g. '2x', is bold at subtitle
        // size; the space and product name are appended after the builder, outside those spans.
        if (productName == null || quantity == null) return

        val message = SpannableStringBuilder().apply {
            bold {
                val quantitySize = view.context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
                inSpans(AbsoluteSizeSpan(quantitySize)) {
                    append("${quantity}x")
                }
            }
        }

        view.text = message.append(" $productName")
    }

    @MethodMarker
    @JvmStatic
    fun setCircleBackground(view: ImageView, stopIndex: String?, color: String?) {
        // Both the stop index and the color are required; otherwise nothing changes.
        if (stopIndex == null || color == null) return

        // The circle drawable is tinted with the hex color string and set as the background; a
        // missing drawable gives a null background.
        val defaultCircle = view.context.getDrawableOrNull(DRAWABLE_CIRCLE)
        val backgroundDrawable = defaultCircle?.applyTintHex(color)

        view.background = backgroundDrawable

        // The foreground icon comes from OrderTextFormatter for this stop index.
        view.setImageDrawable(
            view.context.getDrawableOrNull(OrderTextFormatter.getStopIcon(stopIndex)),
        )
        // WHITE is -0x1, the ARGB int 0xFFFFFFFF, so the icon is tinted opaque white over the
        // colored circle.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(WHITE))
    }

    @MethodMarker
    @JvmStatic
    fun setCustomerIcon(imageView: ImageView, order: String?) {
        imageView.setImageDrawable(ImageFiles.getDrawable(imageView.context, R.drawable.ic_customer))
    }

    @MethodMarker
    @JvmStatic
    fun setProductPriceText(view: TextView, productName: String, price: Double) {
        // The product name stays plain; a line break and the price at caption size follow in bold.
        view.text = SpannableStringBuilder(productName).apply {
            bold {
                appendLine()
                val priceSize = view.context.resources.getDimensionPixelSize(R.dimen.font_caption1)
                inSpans(AbsoluteSizeSpan(priceSize)) {
                    append(price.formatPrice())
                }
            }
        }
    }

    @MethodMarker
    @JvmStatic
    fun setCheckIcon(icon: ImageView, visited: Boolean) {
        // Visited items get the check icon, the others the black arrow.
        val source = if (visited) R.drawable.ic_check_help_center else R.drawable.ic_arrow_black
        icon.setImageDrawable(ImageFiles.getDrawable(icon.context, source))
    }

    @MethodMarker
    @JvmStatic
    fun setCameraCheckIcon(view: TextView, completed: Boolean) {
        // The camera icon always sits on the left; the right icon is a check when completed, an
        // arrow otherwise.
        val config = DrawableTextConfig(
            leftRes = R.drawable.ic_new_camera_whim,
            rightRes = if (completed) R.drawable.ic_round_check else R.drawable.ic_complete_arrow,
        )
        ViewExtensions.applyCompoundDrawables(view, config)
    }

    @MethodMarker
    @JvmStatic
    fun setToppingsView(parentLayout: LinearLayout, model: ProductModel) {
        // Horizontal padding is xlarge on both sides. The empty spacing dimension serves as
        // vertical padding here and as each topping row's side and bottom margins.
        val horizontalPadding = parentLayout.context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        val verticalPadding = parentLayout.context.resources.getDimensionPixelSize(R.dimen.spacing_empty)
        parentLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // this should hide the parent layout when no toppings are available
        parentLayout.visibility = if (model.listToppings.isEmpty()) View.GONE else View.VISIBLE

        // Children are cleared before adding, so binding again never duplicates toppings; an empty
        // list leaves the layout empty and hidden.
        parentLayout.removeAllViews()
        model.listToppings.forEach { topping ->
            val toppingView = createToppingView(parentLayout.context, verticalPadding, topping)
            parentLayout.addView(toppingView)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setBundleOrders(container: LinearLayout, orders: List<Order>?) {
        container.removeAllViews()
        // The container is cleared before this check, so a null list leaves it empty.
        if (orders == null) return

        val context = container.context
        val topMargin = context.resources.getDimension(R.dimen.spacing_standard).toInt()
        // isSingleOrder and the 1-based position go into each item's model, e.g. the second of
        // three orders gets position 2 and false.
        val isSingleOrder = orders.size == 1
        var position = 0
        for (order in orders) {
            // Each row is inflated attached to the container, so its layoutParams are
            // LinearLayout.LayoutParams, as the cast below requires; every row, the first
            // included, gets the standard top margin.
            position++
            val binding = ItemBundleOrderBinding.inflate(LayoutInflater.from(context), container, true)
            // The not-assigned copy is read inside the loop and passed to each BundleOrderItem.
            val notAssignedText = context.getString(R.string.copy_not_assigned)
            binding.model = BundleOrderItem(position, order, isSingleOrder, notAssignedText)
            (binding.root.layoutParams as LinearLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setOrderRows(container: LinearLayout, orders: List<Order>?) {
        container.removeAllViews()
        if (orders == null) return

        val context = container.context
        val topMargin = context.resources.getDimension(R.dimen.spacing_standard).toInt()
        // Same layout as setBundleOrders, but each row is an OrderRowItem built without the
        // not-assigned copy.
        val isSingleOrder = orders.size == 1
        var position = 0
        for (order in orders) {
            position++
            val binding = ItemOrderRowBinding.inflate(LayoutInflater.from(context), container, true)
            binding.model = OrderRowItem(position, order, isSingleOrder)
            (binding.root.layoutParams as LinearLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setOrderValueText(view: TextView, value: Double, isBold: Boolean?) {
        // A true isBold wraps the formatted value in bold, while null or false leaves it plain;
        // either way the amount sits inside the huge black bold appearance after the label and a
        // space.
        val amountWithCaption: CharSequence = if (isBold.orFalse()) {
            SpannableStringBuilder().bold {
                append(value.formatPrice())
            }
        } else {
            value.formatPrice()
        }

        val label = SpannableStringBuilder().apply {
            append(view.context.getString(R.string.select_payment_method_order_value))
            append(" ")
            inSpans(TextAppearanceSpan(view.context, R.style.TextHuge_Black_Bold)) {
                append(amountWithCaption)
            }
        }

        view.text = label
    }

    @MethodMarker
    @JvmStatic
    fun setCardPaymentText(view: TextView, orderValue: Double, paymentMethod: String?) {
        if (paymentMethod == null) return

        // The method is compared with the localized debit-card label. A match pairs the amount
        // with the orders_con and copy_datafono strings; any other method uses orders_en and its
        // OrderTypeUtils label.
        val paymentText = if (paymentMethod == view.context.getString(R.string.copy_debit_card)) {
            view.context.getString(
                R.string.format_three_words,
                orderValue.formatPrice(),
                view.context.getString(R.string.orders_con),
                view.context.getString(R.string.copy_datafono)
            )
        } else {
            view.context.getString(
                R.string.format_three_words,
                orderValue.formatPrice(),
                view.context.getString(R.string.orders_en),
                OrderTypeUtils.getPaymentMethodText(view.context, paymentMethod)
            )
        }

        // The must-be-paid heading is black at body size on its own line, and the amount sentence
        // below it is bold and black.
        val dataout = SpannableStringBuilder().apply {
            val textSize: Int = view.context.resources.getDimensionPixelSize(R.dimen.font_body)

            inSpans(AbsoluteSizeSpan(textSize)) {
                color(ContextCompat.getColor(view.context, R.color.black)) {
                    appendLine(view.context.getString(R.string.order_must_paid))
                }
            }
            bold {
                color(ContextCompat.getColor(view.context, R.color.black)) {
                    append(paymentText)
                }
            }
        }

        view.text = dataout
    }

    @MethodMarker
    @JvmStatic
    fun setShopperNameText(nameTextView: AppCompatTextView, fullName: String) {
        val context = nameTextView.context
        val text = context.getString(R.string.format_chat_shopper_name, fullName)
        // The part from the first colon to the end of the line, the shopper's name, is bold.
        nameTextView.text = highlightRegex(
            input = text,
            regex = ":(.*)",
            StyleSpan(Typeface.BOLD)
        )
    }

    @MethodMarker
    @JvmStatic
    fun setNonEmptyVisibility(view: TextView, value: String?) {
        view.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @MethodMarker
    @JvmStatic
    fun setCopyValueText(descriptionTextView: TextView, isCurrency: Boolean, text: String?, currentAmount: Int?) {
        val newValue = when {
            // Returning inside the when leaves the text unchanged when either value is null.
            // Currency values show the fixed copy_value text; others join the amount and the text,
            // e.g. 3 and 'units' in the two-word template.
            text == null || currentAmount == null -> return
            isCurrency -> descriptionTextView.context.getString(R.string.copy_value)
            else -> descriptionTextView.context.getString(R.string.format_two_words, currentAmount, text)
        }
        descriptionTextView.text = newValue
    }

    @MethodMarker
    @JvmStatic
    fun setNewOrderCardColor(newOrderLayout: View, earningsLevel: String?) {
        if (earningsLevel == null) return

        // Unknown levels fall back to the purple color in getEarningColorRes.
        val colorId = getEarningColorRes(earningsLevel)
        val color = ContextCompat.getColor(newOrderLayout.context, colorId)
        newOrderLayout.setBackgroundColor(color)
    }

    @MethodMarker
    @JvmStatic
    fun setEarningsText(view: TextView, earnings: Double) {
        val formattedEarnings = earnings.formatPrice()

        // The pattern matches a dollar sign and the digits, commas and periods right after it,
        // e.g. '$12,500.00' inside the sentence, which is made bold and black.
        view.text = highlightRegex(
            input = view.context.getString(R.string.orders_earnings, formattedEarnings),
            regex = "[$][0-9,.]*",
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(Color.BLACK),
        )
    }

    @MethodMarker
    @JvmStatic
    fun setPinLevel(imageView: ImageView, orderBundleNavigation: ActiveOrderGroup?) {
        // A null bundle or order leaves the pin image unchanged.
        val activeOrder = orderBundleNavigation?.activeOrder ?: return
        val storeLogo = activeOrder.storeLogo

        // Checks run in order: being on route to the user beats a store logo, and a logo beats the
        // favor, cash and turbo icons. The default icon is both the last fallback and the
        // placeholder while a logo loads.
        if (activeOrder.isOnRouteToUser) {
            ImageBindings.setImageRes(imageView, R.drawable.ic_home_navigation_default)
        } else if (!storeLogo.isNullOrEmpty()) {
            ImageBindings.loadImageWithPlaceholder(imageView, storeLogo, R.drawable.ic_store_navigation_default)
        } else if (activeOrder.isValvavanFavor) {
            ImageBindings.setImageRes(imageView, R.drawable.ic_store_navigation_favor)
        } else if (activeOrder.isValvavanCash) {
            ImageBindings.setImageRes(imageView, R.drawable.ic_store_navigation_cash)
        } else if (activeOrder.isTurbo) {
            ImageBindings.setImageRes(imageView, R.drawable.ic_filled_thunder_turbo)
        } else {
            ImageBindings.setImageRes(imageView, R.drawable.ic_store_navigation_default)
        }
    }

    @MethodMarker
    @JvmStatic
    fun setDistanceRemainingText(view: TextView, distancePurpose: Double) {
        view.text = view.context.getString(R.string.order_state_distance_remaining, distancePurpose)
    }

    @MethodMarker
    @JvmStatic
    fun getStoreIconRes(storeType: String?): Int {
        // Drawable resource ids per store type
        if (storeType == null) return R.drawable.ic_store_type_default

        // Matching is exact and case-sensitive, so 'Restaurant' falls to the default icon just as
        // null does.
        return when (storeType) {
            "restaurant",
            "restaurant_informal" -> R.drawable.ic_store_type_restaurant
            "liquor" -> R.drawable.ic_store_type_liquor
            "market",
            "hiper",
            "super" -> R.drawable.ic_store_type_market
            "courier_express",
            "courier",
            "courier_hours" -> R.drawable.ic_store_type_courier
            "whim" -> R.drawable.ic_product_placeholder
            "ultraservicio" -> R.drawable.ic_store_type_ultraservice
            "Farmatodo",
            "Farmatodo_big" -> R.drawable.ic_store_type_pharmacy
            "rappilunch" -> R.drawable.ic_store_type_lunch
            else -> R.drawable.ic_store_type_default
        }
    }

    /**
     * The meeting point text comes first. When it is non-empty and pickup instructions exist, two
     * line breaks separate it from the instructions. With no meeting point the instructions start
     * at the top, and with neither the result is empty.
     */
    fun getPickupInstructionText(order: Order): SpannedString = buildSpannedString {
        // Add shopper meeting point
        append(order.storePickupInstructions?.shopperMeetingPoint.orEmpty())

        // Add new line if there's a need to further add
        if (isNotEmpty() && order.storePickupInstructions?.hasPickupInstructions().orFalse()) {
            appendLine().appendLine()
        }

        // Add pick up instructions
        append(order.storePickupInstructions?.pickupInstructions.orEmpty())
    }

    /**
     * All three heading helpers share the two-line template, so the \n(.*) pattern in
     * setBundleEarningsText always finds the earnings line.
     */
    private fun formatBundleEarnings(context: Context, orderCount: Int, earnings: String): String {
        val bundleOrderCount = context.getString(R.string.bundle_order_count, orderCount)
        return context.getString(R.string.format_phrase_two_lines, bundleOrderCount, earnings)
    }

    private fun formatBundleQuickOrder(context: Context, earnings: String): String {
        val bundleQuickOrderCount = context.getString(R.string.bundle_quick_order)
        return context.getString(
            R.string.format_phrase_two_lines,
            bundleQuickOrderCount,
            earnings
        )
    }

    private fun formatTotalEarnings(context: Context, earnings: String): String = context.getString(
        R.string.format_phrase_two_lines,
        context.getString(R.string.order_total_earning),
        earnings
    )

    /**
     * The first match wins: turbo before favor for orders in route to pickup, then the user's
     * short name on route to the user, then the reference point name in progress. Any other state
     * gives empty text.
     */
    private fun getOrderStatusText(order: Order, context: Context): String {
        return when {
            order.isInRoutePickupState && order.isTurbo -> context.resources.getString(R.string.order_type_turbo)
            order.isInRoutePickupState && order.isValvavanFavor -> context.resources.getString(R.string.order_stop_rappifavor)
            order.isOnRouteToUser -> order.user.shortName
            order.isInProgressState -> order.referencePointName.orEmpty()
            else -> ""
        }
    }

    /**
     * Favor pickups get the point text, other pickups the store text, and orders on the route the
     * client text; pickup states are tested before the route state.
     */
    private fun getGoToActionText(order: Order, context: Context): String {
        return when {
            order.isInRoutePickupState && order.isValvavanFavor -> context.resources.getString(R.string.go_to_point_rappifavor)
            order.isInRoutePickupState -> context.resources.getString(R.string.go_to_the_store)
            order.isOnTheRouteState -> context.resources.getString(R.string.go_to_the_client)
            else -> ""
        }
    }

    /**
     * Precedence: the user's short name on route to the user, the numbered go-to-point text when
     * action points exist, the reference point while in progress, and otherwise the destination
     * description.
     */
    private fun getDestinationLabel(context: Context, order: Order, destination: LocationWrapper): String {
        return when {
            order.isOnRouteToUser -> order.user.shortName
            order.actionPoints.isNotEmpty() -> getGoToPointText(context, order)
            order.isInProgressState -> order.referencePointName.orEmpty()
            else -> destination.description
        }
    }

    /**
     * The action point index is shown 1-based: index 0 becomes '1', and a null current action
     * point also gives '1'.
     */
    private fun getGoToPointText(context: Context, order: Order): String = context.getString(
        R.string.go_to_the_point,
        ((order.currentActionPoint?.index ?: 0) + 1).toString()
    )

    /**
     * True when not in store, when the state is in_store, or for a lunch store type.
     */
    private fun shouldShowPayment(isInStore: Boolean, orderState: String, storeType: String) =
        !isInStore || orderState == "in_store" || OrderTypeUtils.isValvavanLunchStore(storeType)

    /**
     * fullText is quoted, so it is matched literally inside label and gets textStyle; passing the
     * same string for both styles the whole row. An icon goes on the start side with standard
     * padding.
     */
    private fun createAddressView(context: Context, fullText: String, label: String, textStyle: Int, icon: Drawable? = null): TextView {
        val textColor = ContextCompat.getColor(context, R.color.black)
        return TextView(context).apply {
            setTextColor(textColor)

            if (icon != null) {
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            }

            text = highlightRegex(
                input = label,
                regex = Pattern.quote(fullText),
                StyleSpan(textStyle)
            )
        }
    }

    /**
     * Each topping row gets a small black circle as its start drawable, fills the width and shows
     * its trimmed description in black at body size.
     */
    private fun createToppingView(context: Context, verticalPadding: Int, topping: Toppings): AppCompatTextView = AppCompatTextView(context).apply {
        val startPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_black_medium, 0, 0, 0)
        compoundDrawablePadding = startPadding

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(verticalPadding, startPadding, verticalPadding, verticalPadding)
        }

        text = SpannableStringBuilder().apply {
            val textSize: Int = context.resources.getDimensionPixelSize(R.dimen.font_body)
            inSpans(AbsoluteSizeSpan(textSize)) {
                val blackColorInt: Int = ContextCompat.getColor(context, R.color.black)
                color(blackColorInt) { append(topping.description.trim()) }
            }
        }
    }

    /**
     * The divider fills the width, is spacing_xmicro tall and light gray, with standard margins
     * above and below.
     */
    private fun createDividerView(context: Context): View {
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
            ).apply {
                setMargins(0, padding, 0, padding)
            }
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_light
                )
            )
        }

        return divider
    }

    private fun applyWhimTint(view: ImageView, orderBundle: ActiveOrderGroup?) {
        // Whim or favor bundles are green; everything else, a null bundle included, is dark gray.
        // SRC_IN keeps the image's alpha and replaces its colors with the tint.
        val colorRes = if (orderBundle?.isWhim.orFalse() || orderBundle?.isValvavanFavor.orFalse()) {
            R.color.green
        } else {
            R.color.dark_gray
        }

        view.setColorFilter(ContextCompat.getColor(view.context, colorRes), PorterDuff.Mode.SRC_IN)
    }

    private fun updateAddProductIcon(view: ImageView, bundle: ActiveOrderGroup?) {
        val orders = bundle?.orders.orEmpty()
        // The image is enabled only when the bundle has orders and at least one can take an added
        // product; a null or empty bundle disables it.
        val enabled = bundle != null && orders.isNotEmpty() && orders.any { it.isAvailableToAddProduct }

        if (enabled) {
            view.isEnabled = true
        } else {
            view.isEnabled = false
        }
    }

    private fun getEarningColorRes(earningLevel: String): Int {
        // Unmatched levels, including unknown strings, get the purple new-order color.
        return when (earningLevel) {
            "medium_earning" -> R.color.blue_new_order
            "lost_earning" -> R.color.medium
            "low_earning" -> R.color.green
            else -> R.color.purple_new_order
        }
    }

    private fun isOrderTypeMatch(orderType: String?, storeType: Int): Boolean {
        // A null order type never matches, which lets callers pass nullable types.
        return orderType != null && OrderTypeUtils.isCourierType(orderType, storeType)
    }

    private fun isExperimentEnabled(experimentFlags: ObservableFlagsHolder, deliveryPayment: Boolean): Boolean {
        // Equivalent to (firstFlag or secondFlag) and not deliveryPayment, so a delivery payment
        // hides the view whichever flag is on.
        return experimentFlags.firstFlag.get() && !deliveryPayment ||
            experimentFlags.secondFlag.get() && !deliveryPayment
    }

    private fun buildPayText(context: Context, paymentMethod: String, orderAmount: Double): CharSequence {
        val priceText = context.getString(R.string.orders_have_to_pay, orderAmount.formatPrice())
        val totalPaymentText = highlightRegex(
            input = priceText,
            regex = ":(.*)",
            StyleSpan(Typeface.BOLD)
        )
        // Only the 'd1' method adds a new line with the cash reminder in bold black after the pay
        // line, whose part after the colon is bold.
        return if (paymentMethod == "d1") {
            val callToActionText = context.getString(R.string.orders_remember_cash)
            TextUtils.concat(
                totalPaymentText,
                "\n",
                callToActionText.applySpans(StyleSpan(Typeface.BOLD), ForegroundColorSpan(Color.BLACK))
            )
        } else {
            totalPaymentText
        }
    }
}
