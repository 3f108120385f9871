/*
 * Builds declarative widget models for the order flow screens: an order description card,
 * checkboxes, styled text, instruction and product-detail cards, and a verification-code section.
 * Layout builders all go through buildLinearLayout, and most text builders go through
 * buildStyledText, which resolves styles and strings with the application context. getOrderSection
 * keeps a one-entry cache keyed by order id in this singleton, so that cache is shared by every
 * caller in the process. Callbacks passed in are wrapped in WidgetActionFunction and run only when
 * the rendered widget fires its action.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.core.text.bold

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.widgets.actions.WidgetActionDialog
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.CheckBoxModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.wrapContent
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.storekeeper.R

import unnamed.ResourceProvider
import unnamed.addDrawableLeading
import unnamed.addDrawableTrailing
import unnamed.applyBlackText
import unnamed.emptyString
import unnamed.enableHTML
import unnamed.highlightRegex
import unnamed.matchParentWidth
import unnamed.newBottomConfirmationDialog
import com.valvavan.components.widgets.fromHtml
import unnamed.setCaption1FontSize
import unnamed.setDefaultTextStyle
import unnamed.setDrawableTextSpacing
import unnamed.setGravityStart
import unnamed.setHorizontalMargin
import unnamed.setHorizontalPadding
import unnamed.setMarginBottom
import unnamed.setMarginLeft
import unnamed.setMarginRight
import unnamed.setMarginTop
import unnamed.setPaddingBottom
import unnamed.setPaddingLeft
import unnamed.setPaddingRight
import unnamed.setPaddingTop
import unnamed.setVerticalMargin
import unnamed.stackWith
import unnamed.withContentWrapper
import unnamed.wrapContentHeight
import unnamed.wrapContentWidth

object WidgetSections {

    // Description widget built for the order whose id is cachedOrderId
    private var cachedOrderWidget: LinearLayoutModelWidget? = null
    /**
     * The property's default getter would be named getContext(), which clashes on the JVM with the
     * explicit getContext() below, so the getter is renamed to context(). The value is read from
     * ValvavanApplication.instance when this object is first initialized, so the application
     * instance must exist before any member here is touched.
     */
    @get:JvmName("context")
    val context: Context = ValvavanApplication.instance.applicationContext

    /**
     * Returns the same application context held in the context property.
     */
    fun getContext(): Context = context
    /**
     * Holds the id of the last order passed to getOrderSection. It is updated after every rebuild,
     * even when no widget was built for that order.
     */
    private var cachedOrderId: String = ""

    /**
     * Returns the cached widget when the id matches and a widget was built; otherwise it rebuilds
     * and caches. Example: a first call for a Valvavan Cash order builds the card, and a second
     * call with the same id returns that same instance even if the order's other fields have
     * changed. A call with a different id discards it. When neither flag is set, nothing is
     * cached, and every call returns a new empty vertical layout.
     */
    fun getOrderSection(
        order: Order,
        resourceProvider: ResourceProvider
    ): LinearLayoutModelWidget {
        // The cache is keyed only by the id, so any other change to the order is ignored while the
        // id stays the same.
        if (cachedOrderId == order.id) {
            cachedOrderWidget?.let { return it }
        }
        // Cleared first so that a widget built for a previous order is never returned for an order
        // that matches neither flag.
        cachedOrderWidget = null
        if (order.isValvavanCash) {
            cachedOrderWidget = buildValvavanCashDescription(order, resourceProvider)
        }
        // If an order is both Valvavan Cash and cash-only, this later assignment wins and the
        // cash-only description is used.
        if (order.isCashOnly) {
            cachedOrderWidget = buildCashOnlyDescription(order, resourceProvider)
        }

        cachedOrderId = order.id
        // The empty fallback is not stored in the cache, so a new instance is created on each
        // call.
        return cachedOrderWidget ?: LinearLayoutModelWidget(WidgetOrientation.VERTICAL.name, ArrayList())
    }

    /**
     * confirmChecked receives true when the box is checked and false when it is unchecked. If it
     * is null, toggling changes only the widget's own state. TOP gravity keeps the box level with
     * the first line of multi-line text.
     */
    fun createCheckBoxItem(
        message: CharSequence,
        isChecked: Boolean,
        confirmChecked: ((Boolean) -> Unit)? = null
    ): CheckBoxModelWidget {
        val text = buildCheckBox(message = message)
        text.isChecked = isChecked
        text.buttonTint = R.drawable.checkbox_black_green

        text.onCheckedAction = WidgetActionFunction {
            confirmChecked?.invoke(true)
        }
        text.unCheckedAction = WidgetActionFunction {
            confirmChecked?.invoke(false)
        }
        text.gravity = WidgetGravity.TOP

        return text
    }

    /**
     * Parses the HTML into styled text first, then configures the checkbox like the CharSequence
     * overload. It starts unchecked unless told otherwise.
     */
    fun createHtmlCheckBox(
        messageHtml: String,
        isChecked: Boolean = false,
        confirmChecked: ((Boolean) -> Unit)? = null
    ): CheckBoxModelWidget {
        return createCheckBoxItem(messageHtml.fromHtml(), isChecked, confirmChecked)
    }

    /**
     * Applies the same tint, actions and gravity as the CharSequence overload, but takes the text
     * from a string resource. Unlike that overload, confirmChecked has no default here, so the two
     * must be kept in step by hand when either changes.
     */
    fun createCheckBoxItem(
        messageRes: Int,
        isChecked: Boolean,
        confirmChecked: ((Boolean) -> Unit)?
    ): CheckBoxModelWidget {
        val text = buildCheckBox(messageRes = messageRes)
        text.isChecked = isChecked
        text.buttonTint = R.drawable.checkbox_black_green

        text.onCheckedAction = WidgetActionFunction {
            confirmChecked?.invoke(true)
        }
        text.unCheckedAction = WidgetActionFunction {
            confirmChecked?.invoke(false)
        }
        text.gravity = WidgetGravity.TOP

        return text
    }

    /**
     * If messageRes is given, it wins and message is ignored. If both are null, the message!!
     * below throws a NullPointerException. Every checkbox from this file gets the same font,
     * colour, margins and padding here.
     */
    fun buildCheckBox(
        messageRes: Int? = null,
        message: CharSequence? = null
    ): CheckBoxModelWidget {
        val text = if (messageRes != null) {
            CheckBoxModelWidget(messageRes)
        } else {
            CheckBoxModelWidget(message!!)
        }

        text.setCaption1FontSize()
        text.applyBlackText()
        text.setMarginLeft(R.dimen.spacing_standard)
        text.setMarginRight(R.dimen.spacing_large)
        text.setHorizontalPadding(R.dimen.spacing_empty)
        text.setPaddingTop(R.dimen.spacing_standard)
        text.setMarginTop(R.dimen.spacing_large)
        text.setMarginBottom(R.dimen.spacing_xmicro)

        return text
    }

    /**
     * Elevation is set only when elevationRes is non-null; otherwise the layout keeps its default.
     * The background defaults to the shared section card drawable.
     */
    fun buildHorizontalCardLayout(
        widgets: List<Pair<Any, Int?>>,
        backgroundRes: Int = R.drawable.widget_section_card_background,
        elevationRes: Int? = null
    ): LinearLayoutModelWidget {
        return buildLinearLayout(widgets, WidgetOrientation.HORIZONTAL).apply {
            background = backgroundRes
            elevationRes?.let { elevation = it }
        }
    }

    fun buildHorizontalLayout(widgets: List<Pair<Any, Int?>>): LinearLayoutModelWidget =
        buildLinearLayout(widgets, WidgetOrientation.HORIZONTAL)

    /**
     * Vertical counterpart of buildHorizontalCardLayout, with the same rules for background and
     * elevation.
     */
    fun buildCardLayout(
        widgets: List<Pair<Any, Int?>>,
        backgroundRes: Int = R.drawable.widget_section_card_background,
        elevationRes: Int? = null
    ): LinearLayoutModelWidget {
        return buildLinearLayout(widgets).apply {
            background = backgroundRes
            elevationRes?.let { elevation = it }
        }
    }

    /**
     * Base of every layout builder in this file. It sets zero padding, the default horizontal
     * margin, a medium bottom margin and TOP gravity. Callers change these in apply blocks that
     * run afterwards, so their values replace these defaults.
     */
    fun buildLinearLayout(
        widgets: List<Pair<Any, Int?>>,
        orientation: WidgetOrientation = WidgetOrientation.VERTICAL
    ): LinearLayoutModelWidget {
        return LinearLayoutModelWidget(
            orientation = orientation.key,
            widgets = widgets,
            padding = SpacingSimpleTextView(R.dimen.spacing_empty)
        ).apply {
            setHorizontalMargin()
            setMarginBottom(R.dimen.spacing_medium)
            gravity = WidgetGravity.TOP
        }
    }

    /**
     * Builds a horizontal card with the order's icon, drawn on order.orderColor, next to the user
     * name and order id. The padding and margins set here replace the zero padding and medium
     * bottom margin from buildLinearLayout.
     */
    private fun buildCashOnlyDescription(
        order: Order,
        resourceProvider: ResourceProvider
    ): LinearLayoutModelWidget {
        // An ArrayList of Pair<Any, Int> can be passed where List<Pair<Any, Int?>> is expected
        // because Kotlin's List is covariant in its element type.
        val widgets = ArrayList<Pair<Any, Int>>()
        widgets.add(buildIconWidget(R.drawable.ic_valvavan_cash_order_description_user, order.orderColor).toPairItem())
        widgets.add(
            buildOrderUserAndId(order, resourceProvider)
                .setVerticalMargin(R.dimen.spacing_micro)
                .setMarginLeft(R.dimen.spacing_standard)
                .setPaddingLeft(R.dimen.spacing_empty)
                .toPairItem()
        )

        return buildHorizontalCardLayout(widgets).apply {
            padding = SpacingSimpleTextView(
                R.dimen.spacing_large,
                R.dimen.spacing_standard,
                R.dimen.spacing_large,
                R.dimen.spacing_standard
            )
            setMarginTop(R.dimen.spacing_standard)
            setMarginBottom(R.dimen.spacing_large)
        }
    }

    /**
     * Builds the same card as buildCashOnlyDescription, including its padding and margins, but
     * with the label from getValvavanCashInfo added.
     */
    private fun buildValvavanCashDescription(
        order: Order,
        resourceProvider: ResourceProvider
    ): LinearLayoutModelWidget {
        val widgets = ArrayList<Pair<Any, Int>>()
        widgets.add(buildIconWidget(R.drawable.ic_valvavan_cash_order_description_user, order.orderColor).toPairItem())
        // Same layout as the cash-only card, plus the Valvavan Cash label stacked under the user and
        // order id.
        widgets.add(
            buildOrderUserAndId(order, resourceProvider)
                .stackWith(getValvavanCashInfo())
                .setVerticalMargin(R.dimen.spacing_micro)
                .setMarginLeft(R.dimen.spacing_standard)
                .setPaddingLeft(R.dimen.spacing_empty)
                .toPairItem()
        )

        return buildHorizontalCardLayout(widgets).apply {
            padding = SpacingSimpleTextView(
                R.dimen.spacing_large,
                R.dimen.spacing_standard,
                R.dimen.spacing_large,
                R.dimen.spacing_standard
            )
            setMarginTop(R.dimen.spacing_standard)
            setMarginBottom(R.dimen.spacing_large)
        }
    }

    /**
     * Creates a text label with a trailing info icon. Tapping the label opens a bottom
     * confirmation dialog that shows the instructions layout, has a close button and can be
     * cancelled. A new dialog is created on each call, which happens once for each description
     * that is built, and the widget's action holds on to it.
     */
    private fun getValvavanCashInfo(): TextModelWidget {
        val widget = TextModelWidget("Valvavan Cash")
            .enableHTML()
            .withContentWrapper()
            .setGravityStart()
            .setPaddingTop(R.dimen.spacing_empty)
            .addDrawableTrailing(R.drawable.ic_info_circle)
            .setDrawableTextSpacing(R.dimen.spacing_standard)
            .setMarginRight(R.dimen.spacing_small)
        val dialog: BottomConfirmationDialog = newBottomConfirmationDialog {
            layoutResource = R.layout.dialog_rappicash_instructions
            setShowClose(true)
            primaryButtonTextRes = R.string.copy_understood
            isCancellable = true
        }
        widget.action = WidgetActionDialog(dialog)
        // Sets the trailing icon's tint and its width and height explicitly through a
        // DrawableTextModel.
        widget.drawable = DrawableTextModel(
            drawableRight = R.drawable.ic_info_circle,
            compoundDrawablePaddingRes = R.dimen.spacing_standard,
            tintColorRes = R.color.medium,
            widthRes = R.dimen.spacing_xlarge,
            heightRes = R.dimen.spacing_xlarge
        )
        return widget.wrapContentHeight()
    }

    /**
     * Builds two lines: the user's short name in bold, ended by appendLine, then the formatted
     * order-id label. The regex is matched against the whole text, not just the id, so the bold
     * part lands on the id only while the order_label_order_id string ends with the id. For
     * example, a label ending in "…12345678" gets "5678" bolded.
     */
    private fun buildOrderUserAndId(
        order: Order,
        resourceProvider: ResourceProvider
    ): TextModelWidget {
        val text = SpannableStringBuilder().apply {
            bold { appendLine(order.user.shortName) }
            append(resourceProvider.getStringWithArgs(R.string.order_label_order_id, order.id))
        }

        // The last four characters of the order id are shown in bold
        return TextModelWidget(text.highlightRegex(".{4}\$", StyleSpan(Typeface.BOLD)))
            .enableHTML()
            .withContentWrapper()
            .setGravityStart()
            .wrapContentHeight()
            .matchParentWidth()
    }

    /**
     * Wraps the icon in a wrap-content image whose background colour is the given colour string; a
     * null colour is passed through unchanged.
     */
    fun buildIconWidget(icon: Int, color: String?): BaseModelWidget = ImageModelWidget(
        backgroundColor = color,
        imageRes = icon
    ).wrapContent()

    /**
     * Applies the same styling as buildResourceText, with the given drawable added after the text.
     */
    fun buildPaddedResourceText(
        stringRes: Int,
        drawableRes: Int
    ): TextModelWidget {
        return buildResourceText(stringRes)
            .addDrawableTrailing(drawableRes)
    }

    /**
     * setMarginTop runs after setVerticalMargin, so swapping those two calls could change which
     * top margin is kept.
     */
    fun buildResourceText(stringRes: Int): TextModelWidget {
        return TextModelWidget(stringRes)
            .setDefaultTextStyle()
            .setGravityStart()
            .wrapContentWidth()
            .setPaddingRight(R.dimen.spacing_empty)
            .setVerticalMargin(R.dimen.spacing_xlarge)
            .setMarginTop(R.dimen.spacing_large)
            .setPaddingBottom(R.dimen.spacing_empty)
    }

    /**
     * A non-null colour selects the circular background drawable tinted with that colour; a null
     * colour gives an image with no background. When sizeRes is given, the same dimension is used
     * for width and height, so the image is square. When it is null, the default size is kept.
     * imageUrl defaults to the helper's empty string.
     */
    fun createImage(
        imageRes: Int,
        imageUrl: String = String.emptyString(),
        sizeRes: Int? = null,
        color: String? = null
    ): ImageModelWidget {
        return if (color != null) {
            ImageModelWidget(
                backgroundRes = R.drawable.widget_section_background_image_circle,
                backgroundColor = color,
                imageUrl = imageUrl,
                imageRes = imageRes
            )
        } else {
            ImageModelWidget(
                imageUrl = imageUrl,
                imageRes = imageRes
            )
        }.apply {
            sizeRes?.let {
                width = sizeRes
                height = sizeRes
            }
        }
    }

    /**
     * Produces a thin gray bar with zero padding, xmicro high. createProductsDetail uses it as a
     * divider above the detail link.
     */
    fun buildEmptyImage(): ImageModelWidget {
        return ImageModelWidget(
            backgroundRes = R.color.selector_gray,
            padding = SpacingSimpleTextView(R.dimen.spacing_empty),
            height = R.dimen.spacing_xmicro
        )
    }

    /**
     * Builds a vertical card with the divider, then a green bold link with a right arrow. If
     * onClick is null, the link has no action. The call receives the same order that was passed
     * here, as captured when the widget was built.
     */
    fun createProductsDetail(
        order: Order,
        onClick: ((Order) -> Unit)?
    ): LinearLayoutModelWidget {
        val emptyImage: BaseModelWidget = buildEmptyImage().apply {
            margin = SpacingSimpleTextView(
                R.dimen.spacing_empty,
                R.dimen.spacing_small,
                R.dimen.spacing_empty,
                R.dimen.spacing_standard
            )
        }

        val detailWidget = buildStyledText(
            context.getString(R.string.delivery_step_address_and_order_detail),
            R.style.TextNormal_Green_Solid_Bold
        ).addDrawableTrailing(R.drawable.ic_arrow_right_green)
            .setDrawableTextSpacing(R.dimen.spacing_small)
        detailWidget.enableHTML()
        if (onClick != null) {
            detailWidget.action = WidgetActionFunction {
                onClick.invoke(order)
            }
        }

        val layout = buildCardLayout(
            listOf(
                emptyImage.toPairItem(),
                detailWidget.setMarginTop(R.dimen.spacing_standard).toPairItem()
            )
        ).setHorizontalPadding(R.dimen.spacing_large)
        // Replaces the default card background from buildCardLayout with a white box that is
        // rounded only at the bottom. RIGHT gravity then aligns the link to the end.
        layout.background = R.drawable.box_white_bottom_rounded_4dp
        layout.gravity = WidgetGravity.RIGHT
        return layout
    }

    /**
     * Passes highlightedPattern through as highlightPattern. Null or empty means no part of the
     * text is bolded.
     */
    fun buildSmallGreyText(
        message: CharSequence,
        highlightedPattern: String? = null
    ): TextModelWidget {
        return buildStyledText(
            message = message,
            styleRes = R.style.TextSmall_Dark_Grey,
            highlightPattern = highlightedPattern
        )
    }

    /**
     * The zero bottom margin replaces the xxsmall margin that buildStyledText sets.
     */
    fun buildSmallBoldTitle(
        title: String
    ): TextModelWidget {
        return buildStyledText(
            title,
            styleRes = R.style.TextSmall_Dark_Grey_Bold
        ).setMarginBottom(R.dimen.spacing_empty)
    }

    fun buildBoldTitle(
        title: String
    ): TextModelWidget {
        return buildStyledText(
            title,
            styleRes = R.style.TextNormal_Black_Bold
        ).setMarginBottom(R.dimen.spacing_empty)
    }

    /**
     * Used by buildInstructionsSection for each line. It sets a caption-sized font, violet-blue
     * text, wrap-content width and a standard right margin.
     */
    private fun buildCaptionText(
        text: CharSequence
    ): TextModelWidget {
        val widget = TextModelWidget(text)
        widget.setMarginRight(R.dimen.spacing_standard)
        widget.setMarginTop(R.dimen.spacing_empty)
        widget.wrapContentWidth()
        widget.setPaddingRight(R.dimen.spacing_empty)
        widget.fontSize = R.dimen.font_caption1
        widget.textColor = R.color.violet_blue
        return widget
    }

    /**
     * Each string is parsed as HTML and becomes one caption line, in list order. An empty list
     * yields a card with no children. The margins and padding set here override those from
     * buildLinearLayout.
     */
    fun buildInstructionsSection(
        instruccions: List<String>,
        backgroundRes: Int = R.drawable.widget_section_instructions_background
    ): LinearLayoutModelWidget {
        val widgets = ArrayList<Pair<Any, Int>>()
        for (instruction in instruccions) {
            widgets.add(buildCaptionText(instruction.fromHtml()).toPairItem())
        }
        return buildCardLayout(widgets, backgroundRes).apply {
            setHorizontalMargin()
            setMarginTop(R.dimen.spacing_medium)
            setPaddingTop(R.dimen.spacing_xxsmall)
            setPaddingBottom(R.dimen.spacing_medium)
            setMarginBottom(R.dimen.spacing_xlarge)
        }
    }

    /**
     * Resolves the string through the application context, so it uses that context's
     * configuration, then styles it like buildStyledText.
     */
    fun buildTextFromStringRes(
        stringRes: Int,
        styleRes: Int = R.style.TextNormal_Black,
        highlightPattern: String? = null
    ): TextModelWidget {
        return buildStyledText(
            context.getString(stringRes),
            styleRes,
            highlightPattern
        )
    }

    /**
     * The regex "." matches any single character except line terminators; it is passed with a
     * TextAppearanceSpan so that the appearance from styleRes covers the text. A second pass bolds
     * matches of highlightPattern only when the pattern is neither null nor empty. The widget then
     * gets a transparent background, full width, wrap-content height and an xxsmall bottom margin.
     */
    fun buildStyledText(
        message: CharSequence,
        styleRes: Int = R.style.TextNormal_Black,
        highlightPattern: String? = null
    ): TextModelWidget {
        val styledText: Spannable = message.highlightRegex(".", TextAppearanceSpan(context, styleRes))
        val widget = if (highlightPattern.isNullOrEmpty()) {
            TextModelWidget(styledText)
        } else {
            TextModelWidget(styledText.highlightRegex(highlightPattern, StyleSpan(Typeface.BOLD)))
        }
        widget.backgroundColor = android.R.color.transparent
        widget.matchParentWidth()
        widget.wrapContentHeight()
        widget.setMarginBottom(R.dimen.spacing_xxsmall)
        return widget
    }

    /**
     * When isDelivered is true, the section is a horizontal card: a title with an unlocked lock
     * icon and a check image. When it is false, the section is a vertical card: a title with a
     * locked icon, then a tappable "enter code" text. That text's action calls
     * onClickHandshakeCode with order.id; if the callback is null, tapping does nothing.
     */
    fun sectionVerificationCode(
        titleRes: Int,
        order: Order,
        isDelivered: Boolean,
        onClickHandshakeCode: ((String) -> Unit)?
    ): LinearLayoutModelWidget {
        val widgets = ArrayList<Pair<Any, Int>>()

        if (isDelivered) {
            val title: BaseModelWidget = buildTextFromStringRes(titleRes, R.style.TextNormal_Medium_Bold)
                .addDrawableLeading(R.drawable.ic_lock_unlocked)
                .setDrawableTextSpacing(R.dimen.spacing_standard)
            // The "weight" extra with value 4 is attached only to the delivered-state title; the
            // check image gets no extras.
            title.extras = mapOf("weight" to 4)
            widgets.add(title.toPairItem())
            widgets.add(
                ImageModelWidget(
                    imageRes = R.drawable.widget_section_check_ok,
                    width = R.dimen.spacing_xxlarge,
                    height = R.dimen.spacing_xxlarge
                ).toPairItem()
            )
        } else {
            widgets.add(
                buildTextFromStringRes(titleRes, R.style.TextNormal_Black_Bold)
                    .addDrawableLeading(R.drawable.ic_lock_locked)
                    .setDrawableTextSpacing(R.dimen.spacing_standard)
                    .matchParentWidth()
                    .toPairItem()
            )

            val enterCodeText = buildTextFromStringRes(
                R.string.delivery_step_handshake_enter_code,
                R.style.TextNormal_BlueShipCove
            )
            enterCodeText.action = WidgetActionFunction {
                onClickHandshakeCode?.invoke(order.id)
            }
            enterCodeText.padding = SpacingSimpleTextView(R.dimen.spacing_medium)
            enterCodeText.setMarginBottom(R.dimen.spacing_medium)
            enterCodeText.backgroundColor = R.drawable.box_borders_medium_fill_with_background

            widgets.add(enterCodeText.toPairItem())
        }

        // The same isDelivered flag picks the orientation, so the title and check image sit side
        // by side, while the locked title and code prompt are stacked.
        return if (isDelivered) {
            buildHorizontalCardLayout(widgets)
        } else {
            buildCardLayout(widgets)
        }
    }
}
