/*
 * Data binding adapters that turn order, debt, store, turbo and connection state from layout
 * attributes into backgrounds, tints, texts and visibility on order screen views. Each adapter is
 * static on the object so generated binding code can call it. The object holds no fields, so calls
 * share no state and can run in any order. Several attribute names are bound by more than one
 * adapter, told apart by the view type they accept. Styled texts are built with
 * SpannableStringBuilder: the builder's length is recorded before an append, and that range is
 * then marked with a bold or color span.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.views.notifications.IconNotification
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.CardDeliveryPoint

object OrderViewBindings {

    /**
     * Finished views get the green gradient corner shape and others the black right-corner shape;
     * two more adapters below use the same attribute for ImageView and plain View.
     */
    @BindingAdapter("is_view_finish")
    @JvmStatic
    fun setCornerBackground(linearLayout: LinearLayout, isViewFinished: Boolean) {
        val drawableRes = if (isViewFinished) {
            R.drawable.rectangle_corner_green_grandient
        } else {
            R.drawable.rectangle_corner_right_black
        }
        linearLayout.background = ContextCompat.getDrawable(linearLayout.context, drawableRes)
    }

    @BindingAdapter("is_view_finish")
    @JvmStatic
    fun setIconTint(imageView: ImageView, isViewFinished: Boolean) {
        val colorRes = if (isViewFinished) R.color.green else R.color.black
        val color = ContextCompat.getColor(imageView.context, colorRes)
        // SRC_ATOP keeps the icon's alpha and replaces its colors, so the shape stays while the
        // whole icon turns green or black.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    @BindingAdapter("is_line_finish")
    @JvmStatic
    fun setLineBackground(linearLayout: LinearLayout, isViewFinished: Boolean) {
        val drawableRes = if (isViewFinished) {
            R.drawable.bg_green_line_round
        } else {
            R.drawable.bg_gray_line_round
        }
        linearLayout.setBackgroundResource(drawableRes)
    }

    @BindingAdapter("is_view_finish")
    @JvmStatic
    fun setTopRoundedBackground(view: View, isViewFinished: Boolean) {
        // A finished view gets the 20dp top rounding, otherwise the 16dp one.
        val drawable = view.resources.getDrawable(
            if (isViewFinished) R.drawable.white_background_top_rounded_20dp
            else R.drawable.white_background_top_rounded_16dp
        )
        view.background = drawable
    }

    /**
     * The text is chosen in priority order: a non-empty active group with a positive
     * priorityNumber wins, then turbo, then queue, then inactive. Example: a group with two orders
     * and priorityNumber 3 shows the active order's status using 3 as the plural quantity. With
     * priorityNumber 0, turbo off and showPriorityNumber on, the queue string is shown.
     */
    @BindingAdapter("app:active_status_text")
    @JvmStatic
    fun setActiveStatusText(
        textView: TextView,
        isActiveTurbo: Boolean,
        activeOrderGroup: ActiveOrderGroup?,
        priorityNumber: Int,
        showPriorityNumber: Boolean
    ) {
        val font = ResourcesCompat.getFont(textView.context, R.font.poppins_regular)
        textView.typeface = font
        // Style 1 is Typeface.BOLD and 0 is NORMAL; the font is set first so the weight is applied
        // over the regular face.
        textView.setTypeface(textView.typeface, if (showPriorityNumber) 1 else 0)

        val displayText = if (
            activeOrderGroup != null &&
            activeOrderGroup.orders.isNotEmpty() &&
            priorityNumber > 0
        ) {
            val activeOrder = activeOrderGroup.activeOrder
            getOrderStatusText(activeOrder, textView.context, priorityNumber)
        } else when {
            isActiveTurbo -> textView.context.getString(R.string.toolbar_active)
            !isActiveTurbo && showPriorityNumber ->
                textView.context.getString(R.string.toolbar_in_queue)
            else -> textView.context.getString(R.string.toolbar_inactive)
        }

        textView.text = displayText
    }

    /**
     * Branches are checked top to bottom, so a cash order that is in progress or in store gets the
     * process title before the in-store case is reached. The in-store plural uses quantity only to
     * select the plural form, while the in-progress plural also passes it as the format argument.
     */
    private fun getOrderStatusText(order: Order, context: Context, quantity: Int): String {
        return when {
            order.isValvavanCash &&
                (order.isInProgressState || order.isInStoreState) ->
                context.getString(R.string.title_task_process)

            order.isCashOnly && !order.isDispersionSuccess && order.isInProgressState ->
                context.getString(R.string.title_task_process)

            order.isInStoreState ->
                context.getResources()
                    .getQuantityString(R.plurals.orders_in_store, quantity)

            else -> context.getResources()
                .getQuantityString(R.plurals.home_alert_orders_in_progress, quantity, quantity)
        }
    }

    @BindingAdapter(
        "debt_total_price",
        requireAll = false
    )
    @JvmStatic
    fun setDebtText(
        textView: TextView,
        debtTotalPrice: Double
    ) {
        val spannableBuilder = SpannableStringBuilder()

        val debtTitle = textView.context.getString(R.string.value_debt)
        spannableBuilder.append(debtTitle)

        // Nothing is appended between here and the price, so this equals startSpannable. With a
        // title of 8 characters, both the bold and the red span run from 8 to the end, and the
        // title keeps the view's default style.
        val debtTitleTag = spannableBuilder.length
        val color = textView.context.resolveColor(R.color.color_red_medium)
        val colorSpanDebt = ForegroundColorSpan(color)

        //aplicando bold ao total de dívida e valor
        val boldSpannble = StyleSpan(Typeface.BOLD)
        val startSpannable = spannableBuilder.length
        val finalPrice = PriceFormatter.format(debtTotalPrice)
        spannableBuilder.append(finalPrice)

        // INCLUSIVE_EXCLUSIVE makes text later inserted at the span start take the style, while
        // text appended after its end does not.
        spannableBuilder.setSpan(
            boldSpannble,
            startSpannable,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableBuilder.setSpan(
            colorSpanDebt,
            debtTitleTag,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableBuilder
    }

    @BindingAdapter("is_new_order", "app:fifo_icon", requireAll = false)
    @JvmStatic
    fun setIconWithTint(notification: IconNotification, isNewOrder: Boolean, fifoIcon: Int) {
        // With requireAll = false, a missing attribute arrives as false or 0. A zero icon yields a
        // null drawable, which is passed to setIcon untinted as null.
        val drawable = (if (fifoIcon != 0) ContextCompat.getDrawable(notification.context, fifoIcon) else null)?.tintDrawableWithRes(
            notification.context,
            if (isNewOrder) R.color.gray_light else R.color.dark_gray
        )

        notification.setIcon(drawable)
    }

    @BindingAdapter("activeOrderGroup")
    @JvmStatic
    fun applyFifoIcon(imageView: IconNotification, activeOrderGroup: ActiveOrderGroup?) {
        // A null group counts as not FIFO and gets the non-FIFO icon.
        if (activeOrderGroup?.isFIFO == true) {
            imageView.applyFifo()
        } else {
            imageView.applyNotFifo()
        }
    }

    /**
     * Declared as an extension, so the TextView receiver becomes the view argument of the static
     * adapter. Only the name is bold. The address, the schedule and a trailing newline follow on
     * their own lines.
     */
    @BindingAdapter("card_pickup_point")
    @JvmStatic
    fun TextView.setPickupPointInfo(cardPickupPoint: CardDeliveryPoint) {
        val resultString = SpannableStringBuilder()

        val boldSpanEnabled = StyleSpan(Typeface.BOLD)

        var start = resultString.length
        resultString.append(cardPickupPoint.name)
        resultString.setSpan(
            boldSpanEnabled,
            start,
            resultString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val scheduleString = context.getString(
            R.string.copy_card_pickup_point_schedule,
            cardPickupPoint.openingHour,
            cardPickupPoint.closingHour
        )

        // Copying into a new builder keeps the bold span on the name, because
        // SpannableStringBuilder copies spans from a Spanned source.
        val textWithAddressAndSchedule = SpannableStringBuilder(resultString)
            .append("\n${cardPickupPoint.address}")
            .append("\n$scheduleString")
            .append("\n")

        text = textWithAddressAndSchedule
    }

    @BindingAdapter("button_state")
    @JvmStatic
    fun applyButtonState(button: Button, buttonState: OrderInfo?) {
        // A null state leaves the button untouched. A titleRes of zero or below keeps the current
        // text, but the background is still switched between the enabled green gradient and the
        // disabled gray border.
        buttonState?.let {
            if (it.titleRes > 0) button.text = button.context.getString(it.titleRes)
            button.setBackgroundResource(
                if (it.enabled) R.drawable.green_gradient_background_button
                else R.drawable.box_round_borders_light_gray_micro
            )
        }
    }

    @BindingAdapter("swipe_state")
    @JvmStatic
    fun applySwipeState(swipe: OrderSwipeButton, swipeState: OrderInfo?) {
        // Same rules as applyButtonState: null changes nothing, a non-positive titleRes keeps the
        // text, and the enabled flag is still applied.
        swipeState?.let {
            if (it.titleRes > 0) swipe.setText(it.titleRes)
            swipe.setEnable(it.enabled)
        }
    }

    @BindingAdapter(
        "shouldBeShown", "exclusiveStoreOrderQuantity",
        "exclusiveStoreQuantity"
    )
    @JvmStatic
    fun setExclusiveVisibility(
        linearLayout: LinearLayout,
        hideView: Boolean,
        activeOrders: Int?,
        exclusiveStoreQuantity: Int?
    ) {
        // The layout is shown only when it is not hidden, a store quantity is present, and active
        // orders after orZero are below one. Example: hideView false, exclusiveStoreQuantity 2 and
        // activeOrders 0 give visible, while activeOrders 1 gives hidden.
        val hiddingConditional =
            hideView || exclusiveStoreQuantity == null || activeOrders.orZero() >= 1
        // creating hide/show logic without direct boolean
        val visibility = hiddingConditional.xor(true)
        // INVISIBLE rather than GONE, so the layout still reserves its space when hidden.
        linearLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("app:exclusive_store_info")
    @JvmStatic
    fun setExclusiveStoreInfo(
        textView: TextView,
        infoExclusiveStore: ResponseStoreExclusive
    ) {
        val resultString = SpannableStringBuilder()

        val boldSpanEnabled = StyleSpan(Typeface.BOLD)

        var start = resultString.length
        // The span range includes the newline after the name, so only the first line is bold and
        // the address is appended outside it.
        resultString.append(infoExclusiveStore.storeName).append("\n")
        resultString.setSpan(
            boldSpanEnabled,
            start,
            resultString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        resultString.append(infoExclusiveStore.storeAddress).append("\n")

        textView.text = resultString
    }

    /**
     * Shares button_connect_title with setAutoTakeTitle, which takes a plain TextView and shows
     * the auto-take wording instead.
     */
    @BindingAdapter("app:button_connect_title")
    @JvmStatic
    fun setConnectTitle(
        switchCompat: SwitchCompat,
        connect: Boolean
    ) {
        val titleConnect = if (connect) {
            switchCompat.context.getString(R.string.title_button_connect)
        } else {
            switchCompat.context.getString(R.string.title_button_no_connect)
        }

        switchCompat.text = titleConnect
    }

    @BindingAdapter("app:button_connect_title")
    @JvmStatic
    fun setAutoTakeTitle(
        textView: TextView,
        connect: Boolean
    ) {
        val titleConnect = if (connect) {
            textView.context.getString(R.string.title_button_connect_auto_take)
        } else {
            textView.context.getString(R.string.title_button_no_connect_auto_take)
        }

        textView.text = titleConnect
    }

    @BindingAdapter("app:info_turbo")
    @JvmStatic
    fun setTurboInfoText(textView: TextView, activeTurbo: Boolean) {
        // An active turbo dims the text to the light divider gray, and an inactive one shows it in
        // black, each with its matching title.
        val textColorRes = if (activeTurbo)
            R.color.light_gray_divider
        else
            R.color.black
        textView.setTextColor(textView.context.resolveColor(textColorRes))

        val titleRes = if (activeTurbo)
            R.string.title_info_turbo_active
        else
            R.string.title_info_turbo_disable

        textView.text = textView.context.getString(titleRes)
    }

    @BindingAdapter("show_notification_counter")
    @JvmStatic
    fun IconNotification.showNotificationWithCounter(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        setCounter(1)
    }
}
