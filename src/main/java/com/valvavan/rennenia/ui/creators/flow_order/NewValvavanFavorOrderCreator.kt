/*
 * Builds the list items for the detail screen of a favor-type order, picking its content from the
 * state of the order's active group and from the order's current action point. createItems stores
 * the order and a summary model, and then buildActionPointItems resolves the state string.
 * In-store states show only a total, other states with a current action point get the full stop
 * sequence, and an order with no current point in the completed state gets a name row plus a
 * finish or payment row. Each builder styles text with size, color and bold spans in a
 * SpannableStringBuilder. It wraps a widget model or text item in a GenericItemAbstract with an
 * integer view type. Taps are forwarded to actionListener or dial a phone.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

import androidx.core.content.ContextCompat

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.ActionPoint

import java.util.ArrayList
import java.util.Locale

import kotlin.Pair

import unnamed.DetailOrderListener
import unnamed.DrawableTextConfig
import unnamed.OrderDetailModel
import unnamed.OrderItemFactory
import unnamed.OrderProductsItemModel
import unnamed.ActiveOrderStateResolver
import unnamed.PreferenceKey
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration
import unnamed.booleanOrFalse
import unnamed.clearMargin
import unnamed.clearPadding
import unnamed.highlightRegex
import unnamed.isInStoreState
import unnamed.setMarginTop
import unnamed.setMarginBottom
import unnamed.setMarginLeft
import unnamed.dialPhone
import unnamed.withBackground
import unnamed.withContentWrapper
import unnamed.withDrawablePadding
import unnamed.withDrawableSize
import unnamed.withDrawableStart
import unnamed.withInnerPadding
import unnamed.withPadding
import unnamed.withPaddingEnd

/**
 * Single-step flow creator (maxSteps is 1). currentOrder, actionListener, orderManager and
 * resourceProvider are not declared here and come from the OrderFlowCreator scope. Every builder
 * below reads currentOrder, so createItems must run before any of them.
 */
class NewValvavanFavorOrderCreator(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    orderListener: DetailOrderListener
) : OrderFlowCreator(orderManager, resourceProvider, profileManager, prefsManager, orderListener) {

    /**
     * Assigned only in createItems. Reading it earlier throws
     * UninitializedPropertyAccessException. Only the user header reads it, through
     * buildOrderIdText.
     */
    private lateinit var summaryModel: OrderSummaryModel

    /**
     * Both fields are replaced on every call before any item is built, so repeated calls always
     * render the latest order rather than mixing data from two orders.
     */
    override fun createItems(order: Order): List<GenericItem<*>> {
        currentOrder = order
        summaryModel = OrderSummaryModel(order)
        return buildActionPointItems()
    }

    /**
     * Returns an empty list when the order has no action points or when orderManager reports no
     * active group for the order id. Example: an order with three points whose current point is
     * not in an in-store state yields the stop sequence, with 3 passed as the total stop count.
     */
    private fun buildActionPointItems(): ArrayList<GenericItem<*>> {
        val list = arrayListOf<GenericItem<*>>()
        if (currentOrder.actionPoints.isNotEmpty()) {
            // The state that drives every later branch comes from the active group, not from the
            // order itself.
            val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(currentOrder.id)
            activeOrderGroup?.let { orderGroup ->
                val orderState = ActiveOrderStateResolver.getOrderState(orderGroup)
                // A null current action point means no stop is left to work on, so only the
                // completed branch can produce items.
                currentOrder.currentActionPoint?.let { actionPoint ->
                    list.addAll(buildPointItems(actionPoint, orderState, currentOrder.actionPoints.size))
                } ?: run {
                    // Still yields nothing unless the resolved state is exactly the completed
                    // value checked in buildCompletedItems.
                    list.addAll(buildCompletedItems(orderState))
                }
            }
        }
        return list
    }

    private fun buildPointItems(
        actionPoint: ActionPoint,
        state: String,
        size: Int
    ): ArrayList<GenericItem<*>> {
        val list = arrayListOf<GenericItem<*>>()
        // In-store states replace the whole stop layout with a single total. Every other state
        // string, including unknown ones, falls through to the detailed sequence.
        when {
            state.isInStoreState() -> {
                addWhimTotalItems(actionPoint, list)
            }

            else -> {
                addActionPointItems(actionPoint, state, list, size)
            }
        }
        return list
    }

    /**
     * Only the exact string valvavan_favor_completed produces items. Any other state at this point
     * returns an empty list.
     */
    private fun buildCompletedItems(state: String): ArrayList<GenericItem<*>> {
        val list = arrayListOf<GenericItem<*>>()
        // The name row is always added before the finish or payment row, which sets their
        // on-screen order.
        if (state == "valvavan_favor_completed") {
            addCompleteNameItem(list)
            addFinishOrderItem(list)
        }
        return list
    }

    /**
     * The add calls run in display order: user header, stop title, address card, instructions
     * title, optional payment row, action card, whim description, handshake code, product section,
     * add-product button, then the cargo items. Reordering these calls reorders the screen.
     */
    private fun addActionPointItems(
        actionPoint: ActionPoint,
        state: String,
        list: ArrayList<GenericItem<*>>,
        size: Int
    ) {
        list.add(buildUserHeaderItem())
        // The stop title gets the total number of action points so it can show the current stop
        // and the total.
        list.add(buildTitleItem(buildStopTitle(actionPoint, size)))
        list.add(buildAddressItem(actionPoint))
        // Plain section title with no top margin, because hasMargin keeps its default.
        list.add(buildTitleItem(resourceProvider.getString(R.string.valvavan_favor_instructions)))
        // The optional item is added only while the cargo is on the user, and only if
        // the payment method item applies.
        if (actionPoint.isCargoOnUser()) createPaymentMethodItem()?.let { list.add(it) }
        // Action card with an optional photo button and contact row, which buildActionPointItem
        // drops when they are null.
        list.add(buildActionPointItem(actionPoint))
        addWhimDescriptionItem(actionPoint, list)
        addHandshakeItems(actionPoint, list)
        addProductSection(actionPoint, state, list)
        // A null result means adding products is not allowed, and nothing is added.
        buildAddProductItem(actionPoint)?.let { list.add(it) }
        addCargoItems(actionPoint, list)
    }

    /**
     * Two spans in one string. The first is black and shows the stop number as index + 1, because
     * the index starts at zero. The second is gray and shows the total, after a space. Example:
     * index 1 and size 3 format the first resource with "2" and the second with "3".
     */
    private fun buildStopTitle(actionPoint: ActionPoint, size: Int): SpannableStringBuilder {
        val stopTitle = SpannableStringBuilder()
        val color = ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
        var span = ForegroundColorSpan(color)
        // Each start offset is taken just before its append, so each color span covers only the
        // text appended after it.
        var startSpan = stopTitle.length
        stopTitle.append(
            resourceProvider.getFormattedString(R.string.valvavan_favor_stop1, (actionPoint.index + 1).toString())
        )
        // SPAN_INCLUSIVE_EXCLUSIVE leaves the end exclusive, so the later gray text appended at
        // the end does not extend the black span.
        stopTitle.setSpan(
            span,
            startSpan,
            stopTitle.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        span = ForegroundColorSpan(
            ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
        )
        // The start is read again after the first segment, so the gray span begins exactly where
        // the black one ends.
        startSpan = stopTitle.length
        stopTitle.append(
            " " + resourceProvider.getFormattedString(R.string.valvavan_favor_stop2, size.toString())
        )
        stopTitle.setSpan(
            span,
            startSpan,
            stopTitle.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return stopTitle
    }

    /**
     * Horizontal card with the address icon on the left and, on the right, a vertical column
     * holding the address text and the location label. Both are built in buildAddressWidgets.
     */
    private fun buildAddressItem(actionPoint: ActionPoint): GenericItemAbstract {
        val addressIcon = ImageModelWidget(
            imageRes = R.drawable.ic_icon_address_rappifavor,
            width = R.dimen.icon_medium,
            height = R.dimen.icon_medium
        )
        // The column's margin is cleared and a large left margin is set, which separates it from
        // the icon.
        val addressLayout: BaseModelWidget =
            WidgetSections.buildLinearLayout(buildAddressWidgets(actionPoint), WidgetOrientation.VERTICAL)
                .clearMargin()
                .setMarginLeft(R.dimen.spacing_large)
        // Only the third of the four spacing values is non-empty; the rest are set to the empty
        // dimension.
        addressLayout.padding = SpacingSimpleTextView(
            R.dimen.spacing_empty,
            R.dimen.spacing_empty,
            R.dimen.spacing_standard,
            R.dimen.spacing_empty
        )
        // The card gets a rounded background, large padding on all sides, and a medium second
        // margin value with large ones elsewhere.
        val layout = WidgetSections.buildHorizontalCardLayout(
            listOf(addressIcon.toPairItem(), addressLayout.toPairItem())
        )
        layout.gravity = WidgetGravity.CENTER_HORIZONTAL
        layout.background = R.drawable.background_radius_fourdp
        layout.padding = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_large,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        layout.margin = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_medium,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        return layout.toGenericItem()
    }

    /**
     * Returns two rows for the address column. The first is the address description in bold black,
     * followed by a gray caption-sized detail line when the point has details. The second is a
     * bold gray location label with a bordered background.
     */
    private fun buildAddressWidgets(actionPoint: ActionPoint): List<Pair<BaseModelWidget, Int>> {
        val addressText = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both the bold and color starts are 0 on the empty builder, so both spans cover the
            // whole description.
            val boldStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
            )
            val colorStart = length
            append(actionPoint.addressDescription)
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            // sizeStart is taken after the description, so the caption size applies only to the
            // detail line. Without details, the span starts and ends at the same offset and sizes
            // no text.
            val sizeStart = length
            if (actionPoint.hasAddressDetails) {
                val detailSpan = ForegroundColorSpan(
                    ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
                )
                val detailStart = length
                // The detail goes on its own line because of the leading newline. The gray span
                // then runs from that newline to the end.
                if (actionPoint.hasAddressDetails) append("\n${actionPoint.addressDetail}")
                setSpan(detailSpan, detailStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Padding and margin are cleared so the text sits flush inside the column.
        val addressPair = TextModelWidget(addressText)
            .clearPadding()
            .clearMargin()
            .toPairItem()

        // All three spans start at offset 0 of an empty builder, so size, color and bold each
        // cover the whole label.
        val textStore = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption2)
            )
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            val colorStart = length
            append(resourceProvider.getString(R.string.valvavan_favor_location))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Sized to its content and given a bordered background, so it renders as a small framed
        // label below the address.
        val locationWidget = TextModelWidget(textStore).withContentWrapper()
        locationWidget.withBackground(R.drawable.box_borders_disable_fill_with_white_large_radius)
        locationWidget.padding = SpacingSimpleTextView(
            R.dimen.spacing_standard,
            R.dimen.spacing_micro,
            R.dimen.spacing_standard,
            R.dimen.spacing_micro
        )
        // The label row gets a small top margin to separate it from the address text.
        val locationPair = locationWidget
            .clearPadding()
            .setMarginTop(R.dimen.spacing_small)
            .toPairItem()
        return listOf(addressPair, locationPair)
    }

    /**
     * Sums the whim values attached to this action point. When the action name is exactly
     * buy_product, it adds the order's totalProducts. Example: whims total 10 and totalProducts 25
     * give 35 for a buy_product point, and 10 for any other action. The result goes to buildItems.
     */
    private fun addWhimTotalItems(
        actionPoint: ActionPoint,
        list: ArrayList<GenericItem<*>>
    ) {
        val totalWhimsValue = currentOrder.totalWhimsValueByActionPoint(actionPoint.id)
        val priceFinish = when {
            // This is exact string equality. addProductSection instead uses a case-insensitive
            // contains check on the same name.
            actionPoint.getActionName() == "buy_product" ->
                totalWhimsValue + currentOrder.totalProducts
            else -> totalWhimsValue
        }
        list.addAll(buildItems(priceFinish))
    }

    /**
     * Header card with a user icon. It shows the user's first name in bold on the first line and
     * the order id text in gray caption size on the second. View type 20 is shared with the title
     * rows.
     */
    private fun buildUserHeaderItem(): GenericItemAbstract {
        val text = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            // appendLine adds a newline, so the bold span includes it and the order id starts on a
            // new line.
            appendLine(currentOrder.user.firstName)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            // Size and color start after the name line, so they style only the order id part.
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            val colorStart = length
            // Appending a Spanned copies its spans, so the bold parts from buildOrderIdText
            // survive under the gray color and caption size.
            append(buildOrderIdText(summaryModel))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val item = SimpleVectorCompatTextItem(text).apply {
            backgroundColor = R.drawable.background_radius_fourdp
            margin = SpacingDecoration(R.dimen.spacing_large)
            padding = SpacingDecoration(R.dimen.spacing_large)
            config = DrawableTextConfig(R.drawable.ic_icon_user_rappifavor)
        }
        return GenericItemAbstract(item, 20)
    }

    /**
     * Each check is independent, so several groups can appear together. The groups are: the
     * product list when the cargo is at the store or with the user, the code-to-receive section,
     * the state title and automatic call, the cannot-deliver card, and the confirmation checkbox.
     * If both return flags are set, the cannot-deliver card is added twice, once with view type 45
     * and once with 46.
     */
    private fun addCargoItems(actionPoint: ActionPoint, list: ArrayList<GenericItem<*>>) {
        if (actionPoint.isCargoOnStore() || actionPoint.isCargoOnUser())
            // The same product-list item is used whether the cargo is at the store or with the
            // user.
            list.add(OrderItemFactory.createProductItemsAlt(currentOrder))
        // Adds a title followed by the item from createHandshakeItem.
        if (actionPoint.hasHandshakeToReceive) {
            list.add(buildTitleItem(resourceProvider.getString(R.string.valvavan_cargo_code_title)))
            list.add(createHandshakeItem())
        }
        if (actionPoint.isCargoOnUser()) {
            list.add(buildTitleItem(resourceProvider.getString(R.string.valvavan_favor_state_order)))
            // The automatic call card appears only under the state title, that is, only while the
            // cargo is with the user.
            if (actionPoint.hasAutoCallRequired) {
                list.add(buildAutomaticCallItem())
            }
        }
        // The same card is built for both flags; only the view type passed in differs.
        if (actionPoint.canReturnProducts)
            list.add(buildCantDeliverItem(45))
        if (actionPoint.isCargoReturnProducts())
            list.add(buildCantDeliverItem(46))
        // Depends only on the order being cargo, not on any action point flag, so every cargo stop
        // shows the checkbox.
        if (currentOrder.isCargo) {
            list.add(buildConfirmTaskItem(actionPoint))
        }
    }

    /**
     * Body-size text with a checkbox. Its checked state and each toggle are tied to this action
     * point's id, so different stops keep separate confirmations.
     */
    private fun buildConfirmTaskItem(actionPoint: ActionPoint): GenericItemAbstract {
        val text = SpannableStringBuilder().apply {
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_body)
            )
            val sizeStart = length
            append(resourceProvider.getString(R.string.valvavan_cargo_confirm_end_task))
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The checkbox starts from the stored value for this action point, and each toggle is
        // written back through setValvavanFavorConfirmation.
        val checkBox = WidgetSections.createCheckBoxItem(text, isConfirmationChecked(actionPoint.id)) { isChecked ->
            setValvavanFavorConfirmation(isChecked, actionPoint.id)
        }
        // Transparent background, no top margin.
        checkBox.backgroundColor = R.color.transparent
        return checkBox.setMarginTop(R.dimen.spacing_empty).toGenericItem()
    }

    // Stored state of the "task finished" checkbox for the given action point
    private fun isConfirmationChecked(actionId: Int) =
        PrefsManager.getInstance().getBoolean(
            PreferenceKey("IN_STORE_STATE", "valvavan_favor_check_confirmation_$actionId", false)
        )

    /**
     * Adds nothing unless the point has a code to give. If it does, a title and the code card
     * follow.
     */
    private fun addHandshakeItems(actionPoint: ActionPoint, list: ArrayList<GenericItem<*>>) {
        if (actionPoint.hasHandshakeToGive) {
            list.add(buildTitleItem(resourceProvider.getString(R.string.valvavan_cargo_security_code)))
            list.add(buildHandshakeCodeItem())
        }
    }

    /**
     * Card with the order's handshake code, styled by the ValvavanFavorCode text appearance, in a
     * green-bordered box. Below it is a gray caption hint, and both are centered.
     */
    private fun buildHandshakeCodeItem(): GenericItemAbstract {
        val codeText = SpannableStringBuilder().apply {
            val span = TextAppearanceSpan(resourceProvider.getContext(), R.style.ValvavanFavorCode)
            val startSpan = length
            // A null code becomes an empty string, so the card still renders, with an empty code
            // box.
            append(currentOrder.handShakeCode ?: "")
            setSpan(span, startSpan, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val codeWidget = TextModelWidget(codeText)
            .withPadding(R.dimen.spacing_xstandard)
            .withBackground(R.drawable.box_round_borders_green_light)
        codeWidget.gravity = WidgetGravity.CENTER_HORIZONTAL

        val hintText = SpannableStringBuilder().apply {
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            val colorStart = length
            append(resourceProvider.getString(R.string.valvavan_cargo_give_code))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // withInnerPadding sets the spacing first and withPaddingEnd then sets the end side to the
        // empty dimension.
        val hintWidget = TextModelWidget(hintText)
            .withInnerPadding(R.dimen.spacing_xstandard)
            .withPaddingEnd(R.dimen.spacing_empty)
        hintWidget.gravity = WidgetGravity.CENTER_HORIZONTAL

        // Vertical card layout. Its padding and margin use a medium second value and large values
        // elsewhere.
        val layout = WidgetSections.buildCardLayout(
            listOf(codeWidget.toPairItem(), hintWidget.toPairItem())
        )
        layout.gravity = WidgetGravity.CENTER_HORIZONTAL
        layout.background = R.drawable.background_radius_fourdp
        layout.padding = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_medium,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        layout.margin = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_medium,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        return layout.toGenericItem()
    }

    /**
     * Returns null unless both the order and the action point allow adding products. Callers skip
     * the null result.
     */
    private fun buildAddProductItem(actionPoint: ActionPoint): GenericItemAbstract? {
        return if (currentOrder.isAvailableToAddProduct && actionPoint.availableToAddProduct()) {
            // The inner card holds the bordered, left-aligned button. It is wrapped in a white,
            // centered container with large padding so the button is inset from the screen edges.
            val addProductLayout = WidgetSections.buildHorizontalCardLayout(listOf(buildAddProductPair()))
                .clearMargin()
            addProductLayout.gravity = WidgetGravity.LEFT
            addProductLayout.background = R.drawable.box_round_gray_borders
            val container = WidgetSections.buildHorizontalCardLayout(listOf(addProductLayout.toPairItem()))
            container.gravity = WidgetGravity.CENTER_HORIZONTAL
            container.background = R.color.white
            container.padding = SpacingSimpleTextView(R.dimen.spacing_large)
            container.toGenericItem()
        } else null
    }

    /**
     * Body-size black label with an add icon at its start. Tapping it passes the current order to
     * actionListener.onOrderDetailClicked. The call is skipped when the listener is null.
     */
    private fun buildAddProductPair(): Pair<BaseModelWidget, Int> {
        val text = SpannableStringBuilder().apply {
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_body)
            )
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
            )
            val colorStart = length
            append(resourceProvider.getString(R.string.valvavan_favor_add_products))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val widget = TextModelWidget(text)
        widget.gravity = WidgetGravity.LEFT
        widget.backgroundColor = R.color.transparent
        widget.action = WidgetActionFunction {
            actionListener?.onOrderDetailClicked(currentOrder)
        }
        return widget.withDrawableStart(R.drawable.ic_icon_add_rappifavor)
            .withDrawableSize(R.dimen.icon_info)
            .withDrawablePadding(R.dimen.spacing_xstandard)
            .toPairItem()
    }

    /**
     * Runs only in the doing-task and confirm-products states. The section title, with a top
     * margin, appears only when the cargo is neither at the store nor with the user and the point
     * allows adding products. Product rows always follow. The order's product rows are added last,
     * when the action name contains buy_product in any case.
     */
    private fun addProductSection(
        actionPoint: ActionPoint,
        state: String,
        list: ArrayList<GenericItem<*>>
    ) {
        if (state == "valvavan_favor_doing_task" || state == "in_store_confirm_products") {
            if (!actionPoint.isCargoOnStore() && !actionPoint.isCargoOnUser() && actionPoint.availableToAddProduct())
                list.add(buildTitleItem(resourceProvider.getString(R.string.valvavan_favor_products_title), true))
            list.addAll(buildProductItems(actionPoint))
            if (actionPoint.getActionName().contains("buy_product", ignoreCase = true))
                addProductItems(list)
        }
    }

    /**
     * Appends each wrapped product in order, after the whim product rows.
     */
    private fun addProductItems(list: ArrayList<GenericItem<*>>) {
        for (item in wrapItems(createProductsItem())) {
            list.add(item)
        }
    }

    /**
     * Wraps each product of the model as its own item with view type 64, keeping the model's
     * order.
     */
    private fun wrapItems(productItemsModel: OrderProductsItemModel): ArrayList<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()
        for (product in productItemsModel.products) {
            items.add(GenericItemAbstract(product, 64))
        }
        return items
    }

    /**
     * Collects this point's whim products that are created or removed, followed by the order's
     * whims whose actionPointId matches this point, flagged with true. Any entry whose uppercased
     * subtitle equals REMOVED is then dropped. Example: a subtitle of "Removed" or "removed" is
     * dropped, while any other subtitle is kept with view type 63.
     */
    private fun buildProductItems(actionPoint: ActionPoint): List<GenericItem<*>> {
        val list = arrayListOf<OrderDetailModel>()
        // A null whim or product list yields an empty list instead of failing.
        val products = actionPoint.whim?.whimProducts
            ?.filter { it.isCreated() || it.isRemoved() }
            ?.map { OrderDetailModel(currentOrder.id, it) } ?: listOf()
        list.addAll(products)
        val whims = currentOrder.whims.filter {
            it.actionPointId?.toInt() == actionPoint.id
        }.map {
            OrderDetailModel(currentOrder.id, it, true)
        }
        list.addAll(whims)
        return arrayListOf<GenericItem<*>>().apply {
            // An empty combined list returns an empty result.
            if (list.isNotEmpty()) {
                addAll(
                    list.filterNot {
                        it.subtitle.uppercase(Locale.getDefault()) == "REMOVED"
                    }.map {
                        GenericItemAbstract(it, 63)
                    }
                )
            }
        }
    }

    /**
     * Adds a row pairing the user's short name with the whim description, with view type 41. It is
     * skipped when the whim is null or its description is null or empty.
     */
    private fun addWhimDescriptionItem(
        actionPoint: ActionPoint,
        list: ArrayList<GenericItem<*>>
    ) {
        if (!actionPoint.whim?.description.isNullOrEmpty()) {
            list.add(
                GenericItemAbstract(
                    Pair(currentOrder.user.shortName, actionPoint.whim?.description),
                    41
                )
            )
        }
    }

    /**
     * Card with the action text in black caption size, followed by the optional photo button and
     * contact row. filterNotNull removes the ones that do not apply, so the card has one to three
     * rows.
     */
    private fun buildActionPointItem(actionPoint: ActionPoint): GenericItemAbstract {
        val text = SpannableStringBuilder().apply {
            val span = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            val startSpan = length
            val color = ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
            val span1 = ForegroundColorSpan(color)
            val startSpan1 = length
            append(actionPoint.action)
            setSpan(span1, startSpan1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(span, startSpan, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val layout = WidgetSections.buildCardLayout(
            listOf(
                TextModelWidget(text).toPairItem(),
                buildPhotoRequiredPair(actionPoint),
                buildContactPair(actionPoint.getContactPhone(), actionPoint)
            ).filterNotNull()
        )
        layout.margin = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_medium,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        layout.gravity = WidgetGravity.CENTER_VERTICAL
        layout.background = R.drawable.background_radius_fourdp
        return layout.toGenericItem()
    }

    /**
     * Horizontal card with a bell icon beside a text column from buildAutomaticCallPairs. Its
     * layout matches the address card, except the padding is one uniform large value.
     */
    private fun buildAutomaticCallItem(): GenericItemAbstract {
        val bellIcon = ImageModelWidget(
            imageRes = R.drawable.ic_bell_call,
            width = R.dimen.icon_medium,
            height = R.dimen.icon_medium
        )
        val callLayout: BaseModelWidget =
            WidgetSections.buildLinearLayout(buildAutomaticCallPairs(), WidgetOrientation.VERTICAL)
                .clearMargin()
                .setMarginLeft(R.dimen.spacing_large)
        callLayout.padding = SpacingSimpleTextView(
            R.dimen.spacing_empty,
            R.dimen.spacing_empty,
            R.dimen.spacing_standard,
            R.dimen.spacing_empty
        )
        val layout = WidgetSections.buildHorizontalCardLayout(
            listOf(bellIcon.toPairItem(), callLayout.toPairItem())
        )
        layout.gravity = WidgetGravity.CENTER_HORIZONTAL
        layout.background = R.drawable.background_radius_fourdp
        layout.padding = SpacingSimpleTextView(R.dimen.spacing_large)
        layout.margin = SpacingSimpleTextView(
            R.dimen.spacing_large,
            R.dimen.spacing_medium,
            R.dimen.spacing_large,
            R.dimen.spacing_large
        )
        return layout.toGenericItem()
    }

    /**
     * Two lines: a bold black title, then a gray caption-size request line after a newline.
     * Tapping calls actionListener.onCallUser with the current order id.
     */
    private fun buildAutomaticCallPairs(): List<Pair<BaseModelWidget, Int>> {
        val text = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
            )
            val colorStart = length
            append(resourceProvider.getString(R.string.valvavan_favor_automatic_call))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The size and gray spans start after the title, so only the second line is smaller
            // and gray.
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            val sizeStart = length
            val graySpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            val grayStart = length
            append("\n${resourceProvider.getString(R.string.valvavan_favor_request_user)}")
            setSpan(graySpan, grayStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val widget = TextModelWidget(text)
        widget.action = WidgetActionFunction { actionListener?.onCallUser(currentOrder.id) }
        return listOf(
            widget
                .clearPadding()
                .clearMargin()
                .toPairItem()
        )
    }

    /**
     * Returns null unless the point requires a photo, the order is cargo, and the listener does
     * not report evidence as registered for this order. Otherwise it returns the register-photo
     * button inside a white container with a medium bottom margin.
     */
    private fun buildPhotoRequiredPair(actionPoint: ActionPoint): Pair<BaseModelWidget, Int>? {
        return if (actionPoint.hasPhotoRequired && currentOrder.isCargo &&
            actionListener?.isEvidenceRegistered(currentOrder.id).booleanOrFalse().not()
        ) {
            val registerPhotoLayout = WidgetSections.buildHorizontalCardLayout(listOf(buildRegisterPhotoPair()))
                .clearMargin()
            registerPhotoLayout.gravity = WidgetGravity.LEFT
            registerPhotoLayout.background = R.drawable.box_round_gray_borders
            val container = WidgetSections.buildHorizontalCardLayout(listOf(registerPhotoLayout.toPairItem()))
                .clearPadding()
                .setMarginBottom(R.dimen.spacing_medium)
            container.gravity = WidgetGravity.CENTER_HORIZONTAL
            container.background = R.color.white
            container.toPairItem()
        } else null
    }

    /**
     * Body-size black label with a camera icon. Tapping calls
     * actionListener.onRegisterDeliveryEvidence with the order id.
     */
    private fun buildRegisterPhotoPair(): Pair<BaseModelWidget, Int> {
        val text = SpannableStringBuilder().apply {
            val sizeSpan =
                AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_body))
            val sizeStart = length
            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
            val colorStart = length
            append(resourceProvider.getString(R.string.valvavan_cargo_register_photo))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val widget = TextModelWidget(text)
        widget.gravity = WidgetGravity.LEFT
        widget.backgroundColor = R.color.transparent
        widget.action = WidgetActionFunction {
            actionListener?.onRegisterDeliveryEvidence(currentOrder.id)
        }
        return widget.withDrawableStart(R.drawable.ic_camera_rappifavor_green)
            .withDrawableSize(R.dimen.icon_info)
            .withDrawablePadding(R.dimen.spacing_xstandard)
            .toPairItem()
    }

    /**
     * Returns null unless the point has a non-empty contact phone and the order is cargo.
     * Otherwise it returns a horizontal row with a bold contact label, whose extras carry weight
     * 2, next to the call button from buildCallContainer, whose extras carry weight 4.
     */
    private fun buildContactPair(
        phone: String?,
        actionPoint: ActionPoint
    ): Pair<Any, Int>? {
        // The check reads actionPoint.getContactPhone() again. The phone that is dialed is the
        // phone argument.
        val pair = if (!actionPoint.getContactPhone().isNullOrEmpty() && currentOrder.isCargo) {
            val text = SpannableStringBuilder().apply {
                val sizeSpan =
                    AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_body))
                val sizeStart = length
                val colorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.black))
                val colorStart = length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = length
                append(resourceProvider.getString(R.string.valvavan_cargo_contact))
                setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            val contactWidget = TextModelWidget(text)
            contactWidget.extras = mapOf("weight" to 2)
            val layout = WidgetSections.buildHorizontalCardLayout(
                listOf(
                    contactWidget
                        .clearMargin()
                        .clearPadding()
                        .toPairItem(),
                    buildCallContainer(phone)
                )
            )
            layout.gravity = WidgetGravity.CENTER_VERTICAL
            layout.background = R.color.transparent
            layout.toPairItem()
        } else null
        return pair
    }

    /**
     * Green rounded button with a white phone icon and bold white caption text. The text and the
     * whole container both dial contactPhone, so a tap on either part places the call.
     */
    private fun buildCallContainer(contactPhone: String?): Pair<Any, Int> {
        val phoneIcon: BaseModelWidget = ImageModelWidget(
            imageRes = R.drawable.ic_telephone_white,
            width = R.dimen.icon_xsmall,
            height = R.dimen.icon_xsmall
        )
        phoneIcon.margin = SpacingSimpleTextView(
            R.dimen.spacing_empty,
            R.dimen.spacing_empty,
            R.dimen.spacing_standard,
            R.dimen.spacing_empty
        )
        val text = SpannableStringBuilder().apply {
            val sizeSpan =
                AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1))
            val sizeStart = length
            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(resourceProvider.getContext(), R.color.white))
            val colorStart = length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            append(resourceProvider.getString(R.string.valvavan_cargo_call))
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val callText = TextModelWidget(text)
            .clearMargin()
            .clearPadding()
        callText.action = WidgetActionFunction {
            dialPhone(contactPhone)
        }
        callText.backgroundColor = R.color.transparent
        val container = WidgetSections.buildHorizontalCardLayout(
            listOf(phoneIcon.toPairItem(), callText.toPairItem())
        ).clearMargin()
        container.width = -1
        // Weight 4 here against weight 2 on the contact label gives the button the larger share in
        // the extras.
        container.extras = mapOf("weight" to 4)
        container.gravity = WidgetGravity.CENTER_VERTICAL
        container.background = R.drawable.background_radius_fourdp_green
        container.padding = SpacingSimpleTextView(R.dimen.spacing_standard)
        container.action = WidgetActionFunction {
            dialPhone(contactPhone)
        }
        return container.toPairItem()
    }

    /**
     * Bold subtitle-size title on a transparent background with large horizontal padding only.
     * When hasMargin is true, the top of the item's existing margin is set to the medium
     * dimension; when it is false or null, the margin is left as is. View type 20.
     */
    private fun buildTitleItem(title: CharSequence, hasMargin: Boolean? = false): GenericItemAbstract {
        val text = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
            )
            val sizeStart = length
            append(title)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val item = SimpleVectorCompatTextItem(text).apply {
            backgroundColor = R.color.transparent
            padding = SpacingDecoration(
                R.dimen.spacing_large,
                R.dimen.spacing_empty,
                R.dimen.spacing_large,
                R.dimen.spacing_empty
            )
            if (hasMargin.booleanOrFalse()) margin.top = R.dimen.spacing_medium
        }
        return GenericItemAbstract(item, 20)
    }

    /**
     * Card with an alert icon. It shows a bold black title and, on a second line, a gray
     * caption-size hint. The view type comes from the caller, 45 or 46.
     */
    private fun buildCantDeliverItem(viewType: Int): GenericItemAbstract {
        val text = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.black)
            )
            val colorStart = length
            append(resourceProvider.getString(R.string.cant_deliver_products))
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The size and gray spans start after the title, so only the hint line is smaller and
            // gray.
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            val sizeStart = length
            val graySpan = ForegroundColorSpan(
                ContextCompat.getColor(resourceProvider.getContext(), R.color.gray_dark)
            )
            val grayStart = length
            append("\n${resourceProvider.getString(R.string.copy_report_problem_in_order)}")
            setSpan(graySpan, grayStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val item = SimpleVectorCompatTextItem(text).apply {
            backgroundColor = R.drawable.background_radius_fourdp
            margin = SpacingDecoration(
                R.dimen.spacing_large,
                R.dimen.spacing_empty,
                R.dimen.spacing_large,
                R.dimen.spacing_medium
            )
            padding = SpacingDecoration(
                R.dimen.spacing_large
            )
            config = DrawableTextConfig(R.drawable.ic_alert_circle)
        }
        return GenericItemAbstract(item, viewType)
    }

    /**
     * Adds the user's complete name in bold h4 size as a view type 20 row. It is used only for
     * completed orders without a current action point.
     */
    private fun addCompleteNameItem(list: ArrayList<GenericItem<*>>) {
        val text = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            val sizeSpan = AbsoluteSizeSpan(
                resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_h4)
            )
            val sizeStart = length
            append(currentOrder.user.completeName)
            setSpan(sizeSpan, sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val item = SimpleVectorCompatTextItem(text).apply {
            margin = SpacingDecoration(
                R.dimen.spacing_large,
                R.dimen.spacing_empty,
                R.dimen.spacing_empty,
                R.dimen.spacing_empty
            )
            padding = SpacingDecoration(
                R.dimen.spacing_medium,
                R.dimen.spacing_medium,
                R.dimen.spacing_medium,
                R.dimen.spacing_small
            )
        }
        list.add(GenericItemAbstract(item, 20))
    }

    /**
     * A cargo order gets the finish-order text row. Any other order gets the payment method item
     * instead, or nothing when createPaymentMethodItem returns null.
     */
    private fun addFinishOrderItem(list: ArrayList<GenericItem<*>>) {
        if (currentOrder.isCargo) {
            val finishText = SpannableStringBuilder(
                resourceProvider.getContext().getString(
                    R.string.copy_finish_order
                )
            )
            val item = SimpleVectorCompatTextItem(finishText).apply {
                margin = SpacingDecoration(
                    R.dimen.spacing_large,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_empty
                )
                padding = SpacingDecoration(
                    R.dimen.spacing_medium,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_large,
                    R.dimen.spacing_small
                )
            }
            list.add(GenericItemAbstract(item, 20))
        } else {
            createPaymentMethodItem()?.let { list.add(it) }
        }
    }

    // Order id with its last four characters in bold, prefixed by the vendor id when it is shown
    private fun buildOrderIdText(model: OrderSummaryModel): SpannableStringBuilder {
        // The pattern is anchored to the end of the string, so it bolds the final four
        // alphanumeric characters. Example: a formatted id ending in "A1B2" gets those four bold.
        // If the string ends in a non-alphanumeric character, nothing is bolded.
        var orderIdText = SpannableStringBuilder(
            highlightRegex(
                resourceProvider.getFormattedString(R.string.valvavan_favor_id_order, model.orderId),
                "([0-9]|[a-z]|[A-Z]){4}$",
                StyleSpan(Typeface.BOLD)
            )
        )
        // Bolds everything after the first colon of the vendor label. It is always built, even
        // when it is not shown.
        val vendorIdText = SpannableStringBuilder(
            highlightRegex(
                resourceProvider.getContext().getString(R.string.order_label_vendor_id, model.vendorId),
                ":(.*)",
                StyleSpan(Typeface.BOLD)
            )
        )
        // When the vendor id is shown, the result is the vendor label, a bullet separator and the
        // order id text, in that order. Otherwise the vendor label is discarded.
        if (model.showVendorId) {
            vendorIdText.append(" \u2022 ")
            vendorIdText.append(orderIdText)
            orderIdText = vendorIdText
        }
        return orderIdText
    }

    /**
     * This flow has a single step.
     */
    override val maxSteps: Int = 1

}
