/*
 * Builds the widget models for an order's delivery step: an instructions block (delivery-point
 * summary with payment status, an optional cash checkbox, an optional pay block and the customer's
 * notes) and an evidence section that either asks for a delivery photo or confirms one was
 * recorded. getDeliveryInstructions and getDeliveryStepSection are the entry points; they put
 * together rows from the private helpers, which return model widgets or the pairs made by
 * toPairItem that layout builders take as children. Taps are wired as WidgetActionFunction lambdas
 * that safe-call the optional DetailOrderListener, so with a null listener the widgets still
 * render but their actions do nothing. Which rows, texts, icons and backgrounds appear is decided
 * from order fields: deliveryPoint, isValvavanCash, mustChargeToUser, isChangeRTValvavanPayEnabled
 * and the address instructions.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.CheckBoxModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.addHorizontalWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.wrapContent
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

import java.util.ArrayList

import unnamed.DetailOrderListener
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.applySpans
import unnamed.withBackground
import unnamed.withCenterVertical
import unnamed.withCenteredText
import unnamed.withDrawablePadding
import unnamed.withDrawableStart
import unnamed.withMargin
import unnamed.withMarginBottom
import unnamed.withMarginHorizontal
import unnamed.withMarginLeft
import unnamed.withMarginRight
import unnamed.withMarginVertical
import unnamed.withPadding
import unnamed.withPaddingHorizontal
import unnamed.withVerticalPadding
import unnamed.withWrapHeight
import unnamed.booleanOrFalse
import unnamed.formatPrice
import unnamed.highlightRegex
import unnamed.noMinSize

/**
 * Small arrow icon that calls onDetailClick when tapped; getValvavanPayBlock places it after the
 * pay text, which fires the same callback.
 */
private fun getBlackRightArrow(listener: DetailOrderListener?): ImageModelWidget {
    val arrowIcon = WidgetSections.createImage(R.drawable.ic_arrow_black_right, sizeRes = R.dimen.icon_xsmall)
    arrowIcon.wrapContent()
    arrowIcon.action = WidgetActionFunction {
        listener?.onDetailClick()
    }
    arrowIcon.margin.spacingTop = R.dimen.spacing_standard
    return arrowIcon
}

/**
 * Horizontal row with the cash copy on the left and a label-less checkbox on the right. Each
 * toggle reports the order id with true when checked and false when unchecked, and the created
 * view is passed to callback through initSequence.
 */
private fun getConfirmCashCheckbox(
    checked: Boolean,
    orderId: String,
    listener: DetailOrderListener?,
    callback: (View) -> Unit
): BaseModelWidget {
    val copy = WidgetSections.buildTextFromStringRes(R.string.cash_checkbox_copy, R.style.TextNormal_Black)
    // Uses the same "weight" key as the checkbox container below, which gets 2, so the row's two
    // children carry weights 1 and 2.
    copy.extras = mapOf("weight" to 1)

    // The checkbox gets the empty copy as its own label because the visible text is the separate
    // copy widget.
    val checkbox = CheckBoxModelWidget(R.string.copy_empty)
    checkbox.buttonTint = R.color.black
    // Sets only the starting state; later changes are reported only through the two actions below.
    checkbox.isChecked = checked
    checkbox.onCheckedAction = WidgetActionFunction {
        listener?.onCashPayment(orderId, true)
    }
    checkbox.unCheckedAction = WidgetActionFunction {
        listener?.onCashPayment(orderId, false)
    }
    // Runs callback with the checkbox's view, giving the caller a reference to it after it is
    // created.
    checkbox.initSequence = { callback(it) }

    val checkboxContainer = WidgetSections.buildHorizontalLayout(
        listOf(checkbox.withPadding(R.dimen.spacing_empty).noMinSize().wrapContent().toPairItem())
    )
    // Both sizes are the raw value -2, which is Android's WRAP_CONTENT value, so the container is
    // only as large as the checkbox.
    checkboxContainer.width = -2
    checkboxContainer.height = -2
    checkboxContainer.extras = mapOf("weight" to 2)
    checkboxContainer.gravity = WidgetGravity.RIGHT

    return WidgetSections.buildLinearLayout(
        listOf(copy.toPairItem(), checkboxContainer.toPairItem()),
        WidgetOrientation.HORIZONTAL
    )
}

/**
 * Card row pairing a title, which has an icon at its start, with an orange "mandatory" or blue
 * "optional" tag. The title text comes from getEvidenceTitle, so a remote config value can replace
 * the string resource passed in as description.
 */
fun getDeliveryEvidenceHeader(isMandatory: Boolean, @DrawableRes icon: Int, description: Int): LinearLayoutModelWidget =
    WidgetSections.buildLinearLayout(
        listOfNotNull(
            WidgetSections.buildStyledText(getEvidenceTitle(description).toString(), R.style.TextNormal_Black_Bold)
                .withDrawableStart(icon)
                .withDrawablePadding(R.dimen.spacing_standard)
                .withCenterVertical()
                .wrapContent()
                .toPairItem(),
            if (isMandatory) { getMandatoryTag() } else { getOptionalTag() }
        ),
        WidgetOrientation.HORIZONTAL
    ).apply {
        // Top gravity keeps the tag level with the first line of the title when the title wraps
        // onto several lines.
        gravity = WidgetGravity.TOP
        withBackground(R.drawable.widget_section_card_background)
        withMargin(R.dimen.spacing_standard)
    }

/**
 * Wraps the footer's message and arrow in the same card styling as the evidence header, so the two
 * read as matching blocks.
 */
private fun getMessageFooterSection(
    order: Order,
    listener: DetailOrderListener?
): LinearLayoutModelWidget =
    WidgetSections.buildLinearLayout(getWidgetsMessageFooter(order, listener), WidgetOrientation.HORIZONTAL).apply {
        gravity = WidgetGravity.TOP
        withBackground(R.drawable.widget_section_card_background)
        withMargin(R.dimen.spacing_standard)
    }

/**
 * Confirmation row shown after evidence is registered: a camera-labelled text and a check image.
 * No action is set on either widget, so the row does not respond to taps.
 */
private fun getDeliveryPhotoRecord(): LinearLayoutModelWidget {
    val widgets = ArrayList<Pair<Any, Int>>()
    val sign = WidgetSections.buildTextFromStringRes(R.string.delivery_record_photo, R.style.TextNormal_Medium_Bold)
    sign.withCenterVertical()
    sign.withDrawableStart(R.drawable.ic_cam_fill_24dp)
    sign.drawable.tintColorRes = R.color.medium
    sign.withDrawablePadding(R.dimen.spacing_large).toPairItem()
    sign.extras = mapOf("weight" to 1)
    widgets.add(sign.toPairItem())
    widgets.add(
        WidgetSections.createImage(R.drawable.widget_section_check_ok, sizeRes = R.dimen.icon_normal)
            .wrapContent()
            .toPairItem()
    )
    return WidgetSections.buildHorizontalLayout(widgets).withBackground(R.drawable.widget_section_card_background)
}

/**
 * Stacks up to four rows in a fixed order: delivery-point summary, cash checkbox, pay block and
 * customer instructions. The last three are optional; each one that does not apply becomes null
 * and listOfNotNull drops it. For example, with no cash to collect, the pay flag off and no
 * instructions, the layout holds only the delivery-point row.
 */
fun getDeliveryInstructions(
        resourceProvider: ResourceProvider,
        order: Order,
        listener: DetailOrderListener?,
        mandatoryEvidence: Boolean,
        callback: (View) -> Unit
): LinearLayoutModelWidget {
    val widgets = listOfNotNull(
        getDeliveryPointWidget(order, resourceProvider),
        if (order.mustChargeToUser) {
            // mandatoryEvidence is passed as the checkbox's starting checked state.
            getConfirmCashCheckbox(mandatoryEvidence, order.id, listener, callback).toPairItem()
        } else null,
        getValvavanPayBlock(order, listener)?.toPairItem(),
        if (!order.address.instructions.isNullOrEmpty()) {
            // Instructions that are null or empty skip this row entirely rather than producing an
            // empty bubble.
            getUserInstructions(resourceProvider, order.user.firstName, order.address.instructions)
        } else null
    )
    val layout = WidgetSections.buildLinearLayout(widgets)
    layout.withPadding(R.dimen.spacing_large)
    layout.gravity = WidgetGravity.CENTER_VERTICAL
    return layout
}

fun getDeliveryStepSection(
        order: Order,
        listener: DetailOrderListener?
): LinearLayoutModelWidget {
    // With a null listener the safe call yields null before booleanOrFalse is applied, so the
    // branch below never reaches a listener method.
    val showThumbnail = listener?.isEvidenceRegistered(order.id).booleanOrFalse()
    // Once a photo is recorded, the header and the tappable footer are replaced by one
    // confirmation row, so onRegisterDeliveryEvidence can no longer be reached from this section.
    return WidgetSections.buildLinearLayout(
        if (showThumbnail) {
            listOf(getDeliveryPhotoRecord().toPairItem())
        } else {
            listOf(
                getDeliveryEvidenceHeader(
                    order.address.deliveryPoint != 1,
                    R.drawable.ic_cam_fill_24dp,
                    R.string.delivery_record
                ).toPairItem(),
                getMessageFooterSection(order, listener).toPairItem()
            )
        }
    )
}

/**
 * Builds the evidence title from the application-wide context, not a caller's context. The string
 * resource is looked up and handed to RemoteConfig.getString together with the key, and the result
 * is coloured black before the parentheses highlight is applied.
 */
private fun getEvidenceTitle(description: Int): Spanned {
    val mContext = ValvavanApplication.instance.applicationContext
    val message = mContext.getString(description).run {
        RemoteConfig.getString("register_delivery_evidence_title", this)
    }
    val spannableString = message.toSpannable().applySpans(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black))
    )
    // Text in parentheses gets a highlighted appearance
    return spannableString.highlightRegex("""\(([^)]+)\)""", TextAppearanceSpan(
        mContext,
        R.style.TextNormal_BlueShipCove
    ))
}

fun getDeliveryPointWidget(order: Order, resourceProvider: ResourceProvider, isMandatory: Boolean = false): Pair<BaseModelWidget, Int> {
    // ValvavanCash takes precedence over the delivery point for the icon; point 1 and point 2 each
    // have their own icon, and any other value falls back to the unknown icon.
    val icon =
        if (order.isValvavanCash) {
            R.drawable.ic_deliver_rappicash
        } else when {
            order.address.deliveryPoint == 1 -> R.drawable.ic_deliver_in_hands
            order.address.deliveryPoint == 2 -> R.drawable.ic_delivery_reception
            else -> R.drawable.ic_deliver_unknown
        }

    // Vertical column with the delivery title above the payment summary pill; the delivery icon
    // sits beside it in the row below.
    val summary = WidgetSections.buildLinearLayout(
        listOfNotNull(
            getDeliveryTitle(order).toPairItem(),
            getPaymentSummary(resourceProvider, order).toPairItem()
        )
    )
    // Weight 2 is set on the summary column only; the icon beside it has no weight.
    summary.extras = mapOf("weight" to 2)

    val row = WidgetSections.buildHorizontalLayout(
        listOfNotNull(
            summary.withBackground(R.drawable.widget_section_card_background).withMarginHorizontal(R.dimen.spacing_large).toPairItem(),
            ImageModelWidget(
                imageRes = icon,
                width = R.dimen.icon_xhuge,
                height = R.dimen.icon_xhuge
            ).toPairItem()
        )
    )
    // The mandatory variant swaps in the instructions background and clears vertical margins. Its
    // only caller here uses the default false, so the card background is the one in use.
    if (isMandatory) {
        row.withBackground(R.drawable.widget_section_instructions_background)
        row.withMarginVertical(R.dimen.spacing_empty)
    } else {
        row.withBackground(R.drawable.widget_section_card_background)
    }
    // A small bottom margin separates this row from whatever getDeliveryInstructions places after
    // it.
    return row.withWrapHeight().withMarginBottom(R.dimen.spacing_small).toPairItem()
}

/**
 * Customer-notes block: an empty spacer image, a bold title formatted with the customer's first
 * name, and the raw instructions text on a blue rectangle. isMandatory only chooses between the
 * instructions and the card background.
 */
fun getUserInstructions(resourceProvider: ResourceProvider, name: String, instructions: String, isMandatory: Boolean = false): Pair<BaseModelWidget, Int> {
    // The spacer is an empty image used only for its margins, adding space above the title.
    val spacer = WidgetSections.buildEmptyImage()
    spacer.margin = SpacingSimpleTextView(
        R.dimen.spacing_empty,
        R.dimen.spacing_standard,
        R.dimen.spacing_empty,
        R.dimen.spacing_medium
    )

    // The first name is inserted into the formatted string resource, so the title names the
    // customer whose instructions follow.
    val title = WidgetSections.buildStyledText(
        resourceProvider.getFormattedString(R.string.delivery_step_user_instructions, name),
        R.style.TextNormal_Black_Bold
    )
        .withDrawableStart(R.drawable.ic_comment_delivery_step)
        .withDrawablePadding(R.dimen.spacing_standard)
        .withCenterVertical()

    val instructionsText = WidgetSections.buildStyledText(instructions, R.style.TextNormal_Black)
    instructionsText.withBackground(R.drawable.rectangle_blue)
    instructionsText.withPaddingHorizontal(R.dimen.spacing_xstandard)
    instructionsText.withMarginLeft(R.dimen.spacing_xstandard)
    instructionsText.withMargin(R.dimen.spacing_standard)

    val wrapLayout = WidgetSections.buildLinearLayout(
        listOfNotNull(spacer.toPairItem(), title.toPairItem(), instructionsText.toPairItem())
    )
    if (isMandatory) {
        wrapLayout.withBackground(R.drawable.widget_section_instructions_background)
    } else {
        wrapLayout.withBackground(R.drawable.widget_section_card_background)
    }
    return wrapLayout
        .withMarginHorizontal(R.dimen.spacing_large)
        .withMarginBottom(R.dimen.spacing_medium)
        .toPairItem()
}

/**
 * Chooses the summary heading from the delivery point. For example, deliveryPoint 3 with
 * isValvavanCash false gets the unknown title, while deliveryPoint 3 with isValvavanCash true gets
 * the standard delivery title.
 */
private fun getDeliveryTitle(order: Order): TextModelWidget =
    WidgetSections.buildTextFromStringRes(
        when {
            // Here point 2 is checked before ValvavanCash, so a ValvavanCash order at point 2 gets the
            // front-door title while its icon is the ValvavanCash one.
            order.address.deliveryPoint == 2 -> R.string.delivery_step_delivery_title_front_door
            order.address.deliveryPoint == 1 || order.isValvavanCash -> R.string.delivery_step_delivery_title
            else -> R.string.delivery_step_delivery_unknown
        },
        R.style.TextSubtitle_Black_Bold
    ).withMargin(R.dimen.spacing_large)

/**
 * Builds the payment pill: its text, icon and box colour all come from isValvavanCash and
 * mustChargeToUser, always with ValvavanCash checked first.
 */
private fun getPaymentSummary(resourceProvider: ResourceProvider, order: Order): LinearLayoutModelWidget {
    val totalCheckout = order.totalWithTip.formatPrice()

    // ValvavanCash wins over cash-on-delivery; ValvavanCash shows totalProducts, while cash shows
    // totalWithTip, so a tip is only included in the cash amount.
    val clientCashText =
        when {
            order.isValvavanCash -> resourceProvider.getFormattedString(R.string.delivery_step_rappicash, order.totalProducts.formatPrice())
            order.mustChargeToUser -> resourceProvider.getFormattedString(R.string.delivery_step_client_cash, totalCheckout)
            else -> resourceProvider.getString(R.string.delivery_step_client_paid)
        }

    // The check icon appears only when there is nothing to collect. For example, mustChargeToUser
    // true with isValvavanCash false gives the coin icon, the green box and the cash text with
    // totalWithTip.
    return getIconTextRow(
        if (order.mustChargeToUser.not() && order.isValvavanCash.not()) {
            R.drawable.ic_check_black_rounded
        } else {
            R.drawable.ic_coin_dollar_sign
        },
        clientCashText,
        when {
            order.isValvavanCash -> R.drawable.box_round_borders_blue_light
            order.mustChargeToUser -> R.drawable.box_round_borders_green_ligth
            else -> R.drawable.box_round_borders_white_background
        }
    )
}

/**
 * Horizontal pill with the text at the start and an info-sized icon after it, sized to its
 * content. backgroundRes chooses the box colour.
 */
private fun getIconTextRow(
    @DrawableRes icon: Int,
    description: String,
    backgroundRes: Int
): LinearLayoutModelWidget {
    val text = WidgetSections.buildStyledText(description)
    text.withCenterVertical()
    text.withMarginRight(R.dimen.spacing_small)
    text.wrapContent()

    val row = WidgetSections.buildHorizontalLayout(
        arrayListOf(
            text.toPairItem(),
            WidgetSections.createImage(icon, sizeRes = R.dimen.icon_info).toPairItem()
        )
    )
    row.withVerticalPadding(R.dimen.spacing_xsmall)
    row.withMarginHorizontal(R.dimen.spacing_standard)
    row.withBackground(R.drawable.widget_section_card_background)
    row.withPadding(R.dimen.spacing_standard)
    row.gravity = WidgetGravity.CENTER_VERTICAL
    // Assigned after withBackground(R.drawable.widget_section_card_background) so the payment-specific box is the last background set.
    row.background = backgroundRes
    row.wrapContent()
    return row
}

/**
 * Row made of the pay copy and the pay logo, built by chaining addHorizontalWidget onto the text.
 * Weight 1 and centre gravity let it sit beside the arrow that getValvavanPayBlock adds after it.
 */
private fun getValvavanPayInstructions(listener: DetailOrderListener?): LinearLayoutModelWidget {
    val text = WidgetSections.buildTextFromStringRes(R.string.delivery_step_valvavan_pay_deliver, R.style.TextNormal_Black)
    // The text and the trailing arrow both fire onDetailClick, so either one is a
    // valid tap target.
    text.action = WidgetActionFunction {
        listener?.onDetailClick()
    }
    val row = text.withCenterVertical()
        .withMarginRight(R.dimen.spacing_small)
        .addHorizontalWidget(
            ImageModelWidget(
                imageRes = R.drawable.widget_section_rappipay_logo,
                margin = SpacingSimpleTextView(R.dimen.spacing_empty)
            )
        )
    row.extras = mapOf("weight" to 1)
    row.withWrapHeight()
    row.gravity = WidgetGravity.CENTER_VERTICAL
    row.withPadding(R.dimen.spacing_standard)
    return row
}

/**
 * Returns null when isChangeRTValvavanPayEnabled is off; getDeliveryInstructions then gets null
 * from its safe toPairItem call, and listOfNotNull drops the row.
 */
private fun getValvavanPayBlock(
        order: Order,
        listener: DetailOrderListener?
): LinearLayoutModelWidget? =
    if (order.isChangeRTValvavanPayEnabled) {
        // Built with two children in order, the tappable pay row and then the arrow, both of which
        // call onDetailClick.
        val widgets = ArrayList<Pair<Any, Int>>()
        widgets.add(getValvavanPayInstructions(listener).toPairItem())
        widgets.add(getBlackRightArrow(listener).toPairItem())
        WidgetSections.buildLinearLayout(widgets, WidgetOrientation.HORIZONTAL).apply {
            gravity = WidgetGravity.TOP
            withBackground(R.drawable.widget_section_card_background)
            withMarginVertical(R.dimen.spacing_empty)
            withVerticalPadding(R.dimen.spacing_medium)
        }
    } else null

/**
 * Footer children for the evidence prompt: the copy says evidence is mandatory unless the delivery
 * point is 1. Only the message carries the onRegisterDeliveryEvidence action; the arrow after it
 * has no action of its own.
 */
private fun getWidgetsMessageFooter(
        order: Order,
        listener: DetailOrderListener?
): ArrayList<Pair<Any, Int>> {
    val message = WidgetSections.buildTextFromStringRes(
        if (order.address.deliveryPoint != 1) {
            R.string.copy_deliverystep_evidence_mandatory
        } else {
            R.string.copy_deliverystep_evidence
        },
        R.style.TextNormal_Black
    )
    message.action = WidgetActionFunction {
        listener?.onRegisterDeliveryEvidence(order.id)
    }
    // Weight 1 on the message lets the text take the row's free width while the arrow stays
    // wrapped to its icon size.
    message.extras = mapOf("weight" to 1)
    message.withMargin(R.dimen.spacing_standard)

    val widgets = arrayListOf<Pair<Any, Int>>(message.toPairItem())
    val arrow = WidgetSections.createImage(R.drawable.ic_arrow_black_right, sizeRes = R.dimen.icon_xsmall)
    arrow.wrapContent()
    widgets.add(arrow.toPairItem())
    return widgets
}

/**
 * Orange "mandatory" pill for the evidence header. It differs from getOptionalTag only in its
 * string, text colour, background and horizontal padding.
 */
private fun getMandatoryTag(): Pair<BaseModelWidget, Int> {
    val tag = WidgetSections.buildTextFromStringRes(R.string.copy_mandatory, R.style.TextSmall)
        .withMargin(R.dimen.spacing_empty)
    tag.withCenteredText()
    tag.textColor = R.color.primary_warning
    tag.withBackground(R.drawable.box_round_borders_orange_light)
    tag.withCenterVertical()
    tag.withVerticalPadding(R.dimen.spacing_small)
    tag.withPaddingHorizontal(R.dimen.spacing_micro)
    tag.withMarginLeft(R.dimen.spacing_standard)
    tag.wrapContent()
    return tag.toPairItem()
}

/**
 * Blue "optional" pill, shown when the delivery point is 1; it uses the same layout steps as
 * getMandatoryTag with a smaller horizontal padding.
 */
private fun getOptionalTag(): Pair<BaseModelWidget, Int> {
    val tag = WidgetSections.buildTextFromStringRes(R.string.copy_optional, R.style.TextSmall)
        .withMargin(R.dimen.spacing_empty)
    tag.withCenteredText()
    tag.textColor = R.color.blue_home
    tag.withBackground(R.drawable.box_round_borders_blue_light)
    tag.withCenterVertical()
    tag.withVerticalPadding(R.dimen.spacing_small)
    tag.withPaddingHorizontal(R.dimen.spacing_xxsmall)
    tag.withMarginLeft(R.dimen.spacing_standard)
    tag.wrapContent()
    return tag.toPairItem()
}
