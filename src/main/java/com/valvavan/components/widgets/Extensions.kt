/*
 * Turns widget descriptions given as Map<String, Any> into Android view models that builders such
 * as LinearLayoutModelWidget wrap into pairs through toPairItem. createItemWidget first decodes
 * the map into a Widget by a Jackson JSON round trip, then picks a per-type builder from its type
 * string, and each builder decodes widget.model into its own dao model. String references of the
 * form "type.name" are turned into resource ids by mapResourceId and the wrappers that add
 * defaults. Linear layouts call back into createItemWidget for their children, while compound
 * widgets (balance, slot, auto acceptance) use lighter builders that set no size or spacing. No
 * state is shared between calls, since every decode builds new ObjectMapper instances.
 */
package com.valvavan.components.widgets

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
import com.fasterxml.jackson.databind.ObjectMapper
import com.valvavan.components.dao.AutoAcceptanceWidgetModel
import com.valvavan.components.dao.BalanceWidgetModel
import com.valvavan.components.dao.ButtonWidgetModel
import com.valvavan.components.dao.Ellipze
import com.valvavan.components.dao.FlowAction
import com.valvavan.components.dao.ImageViewWidgetModel
import com.valvavan.components.dao.IntentAction
import com.valvavan.components.dao.LinearLayoutWidgetModel
import com.valvavan.components.dao.ProgressBarWidgetModel
import com.valvavan.components.dao.ServiceAction
import com.valvavan.components.dao.ServiceActionKey
import com.valvavan.components.dao.SlotStreakStatusWidgetModel
import com.valvavan.components.dao.SlotWidgetModel
import com.valvavan.components.dao.SpacingModel
import com.valvavan.components.dao.SwitchWidgetModel
import com.valvavan.components.dao.TextDrawableModel
import com.valvavan.components.dao.TextSequence
import com.valvavan.components.dao.TextWidgetModel
import com.valvavan.components.dao.Widget
import com.valvavan.components.dao.WidgetAction as AbstractWidgetAction
import com.valvavan.components.dao.WidgetBaseModel
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.IntentModel
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetActionIntent
import com.valvavan.components.widgets.actions.WidgetActionService
import com.valvavan.components.widgets.actions.WidgetActionServiceKey
import com.valvavan.components.widgets.actions.WidgetCheckedChangeListener
import com.valvavan.components.widgets.actions.WidgetFlowAction
import com.valvavan.components.widgets.model.AutoAcceptanceModelWidget
import com.valvavan.components.widgets.model.BalanceModelWidget
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.components.widgets.model.SlotModelWidget
import com.valvavan.components.widgets.model.SlotStreakStatusModelWidget
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.newView.getHorizontalListItem
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import kotlin.math.abs
import unnamed.BalanceColors
import androidx.core.os.bundleOf
import unnamed.WidgetDefaults

const val LINE_EXTRA_ADD_DIMEN = "line_extra_add_dimen"
/**
 * Compared against size strings in mapSize; it yields ViewGroup.LayoutParams.MATCH_PARENT.
 */
const val MATCH_PARENT_RES = "match_parent"
/**
 * Holds the same string as WIDGET_TYPE_BUTTON, so both tables in this file send "button" to
 * getButtonItem.
 */
const val OPTION_BUTTON = "button"
const val TEXTCOLOR = "textColor"
const val WEIGHT_RES = "weight"
const val WIDGET_TYPE_AUTO_ACCEPTANCE = "auto_acceptance"
/**
 * Private, unlike the other type keys, so only createItemWidget's dispatch in this file matches
 * it.
 */
private const val WIDGET_TYPE_BALANCE = "balance"
const val WIDGET_TYPE_BUTTON = "button"
const val WIDGET_TYPE_HORIZONTAL_CARD_LIST = "horizontal_card_list"
const val WIDGET_TYPE_IMAGE = "image"
const val WIDGET_TYPE_LINEAR_LAYOUT = "linear_layout"
const val WIDGET_TYPE_PROGRESS_BAR = "progress_bar"
const val WIDGET_TYPE_SLOT = "slot"
const val WIDGET_TYPE_SLOT_STREAK_STATUS = "slot_streak_status"
const val WIDGET_TYPE_SWITCH = "switch"
const val WIDGET_TYPE_TEXT = "text"
const val WRAP_CONTENT_RES = "wrap_content"
/**
 * mapSize treats this the same as WRAP_CONTENT_RES, giving WRAP_CONTENT.
 */
const val WRAP_PARENT_RES = "wrap_parent"

/**
 * Converts a loose map into T by writing it to JSON and reading it back. Because unknown
 * properties are disabled as failures, extra keys in the map are ignored, but a value whose JSON
 * shape doesn't fit a field of T still throws JsonProcessingException. The function is inline and
 * reified, so T::class.java is known at each call site.
 */
@Throws(JsonProcessingException::class)
inline fun <reified T> getWidgetModel(data: Map<String, Any>): T {
    val mapper = ObjectMapper()
    mapper.disable(FAIL_ON_UNKNOWN_PROPERTIES)
    val json: String = ObjectMapper().writeValueAsString(data)
    return mapper.readValue(json, T::class.java)
}

/**
 * Does the same map-to-JSON-to-object conversion as getWidgetModel, but only accepts target types
 * that extend WidgetBaseModel.
 */
@Throws(JsonProcessingException::class)
private inline fun <reified T : WidgetBaseModel> getLegacyWidgetModel(data: Map<String, Any>): T {
    val mapper = ObjectMapper()
    mapper.disable(FAIL_ON_UNKNOWN_PROPERTIES)
    val json: String = ObjectMapper().writeValueAsString(data)
    return mapper.readValue(json, T::class.java)
}

/**
 * Returns a view model paired with an Int, or null when the type matches neither this table nor
 * legacyModelWidgets. Decoding errors from createWidget or a builder are not caught here and reach
 * the caller. Linear layouts call this again for each child, so nesting depth follows the input
 * data.
 */
fun createItemWidget(context: Context, data: Map<String, Any>): Pair<Any, Int>? {
    val widget = createWidget(data)
    return when (widget.type) {
        WIDGET_TYPE_LINEAR_LAYOUT -> getLinearLayoutItem(context, widget)
        WIDGET_TYPE_TEXT -> getTextItem(context, widget)
        WIDGET_TYPE_SWITCH -> getSwitchItem(context, widget)
        WIDGET_TYPE_BUTTON -> getButtonItem(context, widget)
        WIDGET_TYPE_IMAGE -> getImageViewItem(context, widget)
        WIDGET_TYPE_PROGRESS_BAR -> getProgressBarItem(context, widget)
        WIDGET_TYPE_AUTO_ACCEPTANCE -> getAutoAcceptanceItem(context, widget)
        WIDGET_TYPE_SLOT -> getSlotItem(context, widget)
        WIDGET_TYPE_HORIZONTAL_CARD_LIST -> getHorizontalListItem(context, widget)
        WIDGET_TYPE_BALANCE -> getBalanceItem(context, widget)
        WIDGET_TYPE_SLOT_STREAK_STATUS -> getSlotStreakStatusItem(context, widget)
        else -> legacyModelWidgets(context, widget)
    }
}

/**
 * Decodes only the envelope (type, params, model map); the type-specific model stays as a map
 * until a builder decodes it again with getWidgetModel.
 */
private fun createWidget(data: Map<String, Any>): Widget {
    val mapper = ObjectMapper()
    mapper.disable(FAIL_ON_UNKNOWN_PROPERTIES)
    val json: String = ObjectMapper().writeValueAsString(data)
    return mapper.readValue(json, Widget::class.java)
}

/**
 * Maps each dao action subtype onto its UI counterpart; any other subtype of the abstract action
 * gives null, so callers that pass it through with let also end up with null.
 */
fun getActionWidget(newAction: AbstractWidgetAction): WidgetAction? {
    return when (newAction) {
        is IntentAction -> {
            WidgetActionIntent(
                with(newAction.model) {
                    IntentModel(
                        action,
                        bundle.getBundleIntent(),
                        url?.let(Uri::parse),
                        code,
                        flags,
                        packageName,
                        className,
                        activity
                    )
                }
            )
        }
        is FlowAction -> WidgetFlowAction(newAction.id, newAction.model)
        is ServiceAction -> WidgetActionService(
            newAction.method,
            newAction.url,
            newAction.data
        )
        is ServiceActionKey -> WidgetActionServiceKey(
            newAction.key,
            newAction.method,
            newAction.url,
            newAction.data
        )
        else -> null
    }
}

/**
 * A null map yields a null Bundle rather than an empty one. Each entry becomes a key/value pair
 * for bundleOf, which throws IllegalArgumentException for value types a Bundle cannot hold.
 */
private fun Map<String, Any>?.getBundleIntent(): Bundle? {
    return this?.toList()?.toTypedArray()?.let { bundleOf(*it) }
}

/**
 * Children are built recursively, and a child whose type is unknown stays in the list as null.
 * Background colour falls back to android.R.color.white through mapResourceColor when
 * backgroundRes is absent or has no dot.
 */
private fun getLinearLayoutItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<LinearLayoutWidgetModel>(widget.model)
    return LinearLayoutModelWidget(
        orientation = model.orientation,
        widgets = model.widgets.map { createItemWidget(context, it) },
        width = mapSize(context, widget.params.width),
        height = mapSize(context, widget.params.height),
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes),
        padding = buildSpacingByWidgetParam(context, widget.params.padding),
        weightSum = model.weightSum,
        extras = model.extras,
        gravity = model.gravity,
        margin = buildSpacingByWidgetParam(context, widget.params.margin)
    ).toPairItem()
}

/**
 * Arguments are passed by position up to imageTint. Background and image references go through
 * mapResourceId, so an unresolvable reference becomes null rather than a default id.
 */
private fun getImageViewItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<ImageViewWidgetModel>(widget.model)

    return ImageModelWidget(
        model.background?.backgroundUrl,
        mapResourceId(context, model.background?.backgroundRes),
        model.background?.backgroundColor,
        null,
        model.imageUrl.orEmpty(),
        mapResourceId(context, model.imageRes),
        mapResourceId(context, model.imageTint),
        padding = buildSpacingByWidgetParam(context, widget.params.padding),
        margin = buildSpacingByWidgetParam(context, widget.params.margin),
        width = mapSize(context, widget.params.width),
        height = mapSize(context, widget.params.height),
        extras = model.extras,
        action = model.action?.let(::getActionWidget)
    ).toPairItem()
}

private fun getButtonItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<ButtonWidgetModel>(widget.model)
    // gravity uses WidgetGravity.valueOf, which throws IllegalArgumentException when the string
    // does not match a constant name exactly, including case.
    return ButtonModelWidget(
        enable = model.enable,
        text = model.text?.let { buildText(context, it) },
        gravity = model.gravity?.let(WidgetGravity::valueOf),
        width = mapSize(context, widget.params.width),
        height = mapSize(context, widget.params.height),
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes),
        maxLines = model.maxLines,
        ellipsize = mapEllipze(model.ellipsize),
        padding = buildSpacingByWidgetParam(context, widget.params.padding),
        margin = buildSpacingByWidgetParam(context, widget.params.margin),
        extras = model.extras
    ).toPairItem()
}

/**
 * Builds a balance card whose background and two progress bars are derived from debt, cashLimit
 * and noOrdersLimit.
 */
private fun getBalanceItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<BalanceWidgetModel>(widget.model)

    // Checks run in order, so a debt above both limits gets the cash-limit colour. Example:
    // cashLimit 100, noOrdersLimit 50, debt 150 gives DEBT_OVER_CASH_LIMIT, debt 70 gives
    // DEBT_OVER_NO_ORDERS_LIMIT, debt 30 gives DEBT_DEFAULT.
    val color = when {
        model.debt > model.cashLimit -> BalanceColors.DEBT_OVER_CASH_LIMIT
        model.debt > model.noOrdersLimit -> BalanceColors.DEBT_OVER_NO_ORDERS_LIMIT
        else -> BalanceColors.DEBT_DEFAULT
    }

    val title = getTextModel(context, model.title)
    val subTitle = getTextModel(context, model.subtitle)
    val noDebtIcon = getImageItem(context, model.noDebtIcon)
    val cashIcon = getImageItem(context, model.cashIcon)
    val noOrdersIcon = getImageItem(context, model.noOrdersIcon)
    val cashCopy = getTextModel(context, model.cashCopy)
    val noOrderCopy = getTextModel(context, model.noOrdersCopy)
    val footer = getTextModel(context, model.footerLinkText)

    // Only a negative debt fills the cash bar. Example: debt -30 with cashLimit 100 gives progress
    // 30 of max 100, and any debt of 0 or more gives progress 0.
    val cashVisited = if (model.debt < 0) abs(model.debt) else 0
    val cashLeft = abs(model.cashLimit)
    val cashDrawable = BalanceColors.PROGRESS_CASH_LIMIT
    val progressBarCash = ProgressBarModelWidget(
        max = cashLeft,
        progress = cashVisited,
        progressDrawableRes = cashDrawable
    )

    // Progress is 0 once debt exceeds cashLimit, and otherwise it is the distance between debt and
    // cashLimit. Example: cashLimit 100 and noOrdersLimit 150 give max 50, and debt 120 gives
    // progress 0.
    val noOrdersVisited = if (model.debt > model.cashLimit) 0 else abs(model.debt - model.cashLimit)
    val noOrdersLeft = abs(model.noOrdersLimit - model.cashLimit)
    val noOrdersColor = BalanceColors.PROGRESS_NO_ORDERS_LIMIT
    val progressBarNoOrders = ProgressBarModelWidget(
        max = noOrdersLeft,
        progress = noOrdersVisited,
        progressDrawableRes = noOrdersColor
    )

    return BalanceModelWidget(
        backgroundRes = color,
        title = title,
        subtitle = subTitle,
        noDebtIcon = noDebtIcon,
        cashIcon = cashIcon,
        noOrdersIcon = noOrdersIcon,
        cashCopy = cashCopy,
        noOrdersCopy = noOrderCopy,
        footerLinkText = footer,
        cashProgress = progressBarCash,
        noOrdersProgress = progressBarNoOrders
    ).toPairItem()
}

/**
 * Positional arguments: title and description are always built, while date, zone name and button
 * stay null when absent. The background falls back to 0 through mapDrawableRes.
 */
private fun getSlotItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<SlotWidgetModel>(widget.model)
    return SlotModelWidget(
        mapDrawableRes(context, model.background?.backgroundRes),
        getTextModel(context, model.title),
        model.date?.let { getTextModel(context, it) },
        model.zoneName?.let { getTextModel(context, it) },
        getTextModel(context, model.description),
        model.button?.let { getTextModel(context, it) }
    ).toPairItem()
}

private fun getSlotStreakStatusItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<SlotStreakStatusWidgetModel>(widget.model)

    return SlotStreakStatusModelWidget(
        backgroundRes = mapDrawableRes(context, model.background?.backgroundRes),
        title = getTextModel(context, model.title),
        description = getTextModel(context, model.description),
        progress = model.progress?.let { getProgressBarItem(context, it) }
    ).toPairItem()
}

/**
 * Every part of the card is optional. A null part stays null instead of being built empty.
 */
private fun getAutoAcceptanceItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<AutoAcceptanceWidgetModel>(widget.model)
    return AutoAcceptanceModelWidget(
        backgroundRes = mapDrawableRes(context, model.background?.backgroundRes),
        title = model.title?.let { getTextModel(context, it) },
        description = model.description?.let { getTextModel(context, it) },
        imageIcon = model.imageIcon?.let { getImageItem(context, it) },
        switch = model.switchAutoAcceptance?.let { getSwitchItem(context, it) }
    ).toPairItem()
}

/**
 * Lighter image builder for nested icons: no size, spacing or URL. Unresolvable drawable
 * references become 0, and the tint falls back to android.R.color.white.
 */
private fun getImageItem(context: Context, model: ImageViewWidgetModel): ImageModelWidget {
    return ImageModelWidget(
        backgroundRes = mapDrawableRes(context, model.background?.backgroundRes),
        imageRes = mapDrawableRes(context, model.imageRes),
        imageTint = mapResourceColor(context, model.imageTint),
        action = model.action?.let(::getActionWidget)
    )
}

private fun getProgressBarItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<ProgressBarWidgetModel>(widget.model)
    return ProgressBarModelWidget(
        max = model.max,
        progress = model.progress,
        progressDrawableRes = mapResourceId(context, model.progressDrawableRes)
    ).apply {
        width = mapSize(context, widget.params.width)
        height = mapSize(context, widget.params.height)
        margin = buildSpacingByWidgetParam(context, widget.params.margin)
        padding = buildSpacingByWidgetParam(context, widget.params.padding)
        extras = model.extras
        gravity = model.gravity
        action = model.action?.let(::getActionWidget)
    }.toPairItem()
}

/**
 * Used for bars nested in other widgets: no layout params, action or extras, and an unresolvable
 * drawable reference becomes 0.
 */
private fun getProgressBarItem(context: Context, model: ProgressBarWidgetModel): ProgressBarModelWidget {
    return ProgressBarModelWidget(
        max = model.max,
        progress = model.progress,
        progressDrawableRes = mapDrawableRes(context, model.progressDrawableRes)
    )
}

private fun getSwitchItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<SwitchWidgetModel>(widget.model)
    return SwitchModelWidget(
        enable = model.enable,
        text = model.text?.let { buildText(context, it) },
        gravity = model.gravity?.let(WidgetGravity::valueOf),
        widthRes = mapSize(context, widget.params.width),
        heightRes = mapSize(context, widget.params.height),
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes),
        maxLines = model.maxLines,
        ellipsize = mapEllipze(model.ellipsize),
        textOn = model.textOn,
        textOff = model.textOff,
        showText = model.showText,
        switchPaddingRes = model.switchPadding?.let { mapResourceId(context, it) },
        thumb = model.thumb?.let { mapResourceId(context, it) },
        track = model.track?.let { mapResourceId(context, it) },
        isChecked = model.isChecked,
        onCheckedChangeListener = with(model.checkedChangeListener) {
            WidgetCheckedChangeListener(
                this?.onChecked?.let { getActionWidget(it) },
                this?.onNotChecked?.let { getActionWidget(it) }
            )
        },
        padding = buildSpacingByWidgetParam(context, widget.params.padding),
        margin = buildSpacingByWidgetParam(context, widget.params.margin),
        map = model.extras,
        action = model.action?.let(::getActionWidget)
    ).toPairItem()
}

/**
 * Nested switch builder with no size, gravity, padding or margin. switchPadding goes straight to
 * mapResourceId, which returns null for a null value just as the guarded call above does.
 */
private fun getSwitchItem(context: Context, model: SwitchWidgetModel): SwitchModelWidget {
    return SwitchModelWidget(
        enable = model.enable,
        text = model.text?.let { buildText(context, it) },
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes),
        maxLines = model.maxLines,
        ellipsize = mapEllipze(model.ellipsize),
        textOn = model.textOn,
        textOff = model.textOff,
        showText = model.showText,
        switchPaddingRes = mapResourceId(context, model.switchPadding),
        thumb = model.thumb?.let { mapResourceId(context, it) },
        track = model.track?.let { mapResourceId(context, it) },
        isChecked = model.isChecked,
        onCheckedChangeListener = with(model.checkedChangeListener) {
            WidgetCheckedChangeListener(
                this?.onChecked?.let { getActionWidget(it) },
                this?.onNotChecked?.let { getActionWidget(it) }
            )
        },
        action = model.action?.let(::getActionWidget)
    )
}

/**
 * Full text widget: layout size, spacing, compound drawables, colour and truncation. Visibility is
 * not read here.
 */
private fun getTextItem(context: Context, widget: Widget): Pair<Any, Int> {
    val model = getWidgetModel<TextWidgetModel>(widget.model)
    return TextModelWidget(buildText(context, model.text)).apply {
        width = mapSize(context, widget.params.width)
        height = mapSize(context, widget.params.height)
        margin = buildSpacingByWidgetParam(context, widget.params.margin)
        padding = buildSpacingByWidgetParam(context, widget.params.padding)
        drawable = buildDrawable(context, model.drawables)
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes)
        extras = model.extras
        gravity = model.gravity
        action = model.action?.let(::getActionWidget)
        ellipsize = mapEllipze(model.ellipsize)
        maxLines = model.maxLines
    }.toPairItem()
}

/**
 * Text builder for parts of compound widgets. It carries visibility and drawables but leaves size
 * and spacing at the defaults of TextModelWidget.
 */
private fun getTextModel(context: Context, model: TextWidgetModel): TextModelWidget {
    return TextModelWidget(buildText(context, model.text)).apply {
        drawable = buildDrawable(context, model.drawables)
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes)
        isVisible = model.visibility
        action = model.action?.let(::getActionWidget)
    }
}

/**
 * Maps legacy type strings to the same builders as createItemWidget and returns null for anything
 * else, which reaches the caller of createItemWidget.
 */
private fun legacyModelWidgets(context: Context, widget: Widget): Pair<Any, Int>? {
    return when (widget.type) {
        OPTION_BUTTON -> getButtonItem(context, widget)
        WIDGET_TYPE_TEXT -> getTextItem(context, widget)
        WIDGET_TYPE_SWITCH -> getSwitchItem(context, widget)
        WIDGET_TYPE_LINEAR_LAYOUT -> getLinearLayoutItem(context, widget)
        WIDGET_TYPE_IMAGE -> getImageViewItem(context, widget)
        WIDGET_TYPE_PROGRESS_BAR -> getProgressBarItem(context, widget)
        else -> null
    }
}

/**
 * Appends each word sequence in order and gives it its own style, colour and size spans. Example:
 * segments "Hi " and "there" get spans over 0..3 and 3..8. INCLUSIVE_EXCLUSIVE means text later
 * inserted at a segment's start takes on its spans, while text inserted at its end does not.
 */
fun buildText(context: Context, sequence: TextSequence): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    sequence.wordSequences.forEach {
        //set font size
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(mapFontSize(context, it.fontSize)))
        // All three start offsets equal the length before this segment is appended, so each span
        // covers only this segment.
        val sizeStart = spannableStringBuilder.length
        // Apply Color
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, mapResourceColor(context, it.textColor)))
        val colorStart = spannableStringBuilder.length
        // Apply style
        val styleSpan = StyleSpan(mapTypeFaces(it.style))
        val styleStart = spannableStringBuilder.length
        // A null text appends nothing, leaving zero-length spans at the current end.
        spannableStringBuilder.append(it.text.orEmpty())
        spannableStringBuilder.setSpan(
            styleSpan,
            styleStart,
            spannableStringBuilder.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            colorSpan,
            colorStart,
            spannableStringBuilder.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            sizeSpan,
            sizeStart,
            spannableStringBuilder.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return spannableStringBuilder
}


/**
 * Only the three keywords are mapped to layout constants. Any other string must be a "type.name"
 * reference, and the result is then its resource id, not a pixel size. Example: "dimen.card" gives
 * that dimen's id, while null or "120" gives MATCH_PARENT.
 */
fun mapSize(context: Context, attr: String?): Int {
    return when (attr) {
        MATCH_PARENT_RES -> ViewGroup.LayoutParams.MATCH_PARENT
        WRAP_CONTENT_RES -> ViewGroup.LayoutParams.WRAP_CONTENT
        WRAP_PARENT_RES -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> mapResourceId(context, attr) ?: ViewGroup.LayoutParams.MATCH_PARENT
    }
}

// Resolves a "type.name" reference to a resource id
fun mapResourceId(context: Context, attr: String?): Int? {
    // Only the first two dot-separated pieces are used. Example: "drawable.icon.large" looks up
    // type drawable and name icon. A string without a dot, or null, returns null before any
    // lookup.
    return if (attr?.contains(".") == true) {
        val ids = attr.split(".")
        context.getResourceId(ids[0], ids[1])
    } else {
        null
    }
}

/**
 * Converts the model's truncation enum to the platform's one by one. A null input gives null, so
 * the view keeps its default truncation.
 */
fun mapEllipze(ellipze : Ellipze?): TextUtils.TruncateAt? {
    return when(ellipze){
        Ellipze.START -> TextUtils.TruncateAt.START
        Ellipze.END -> TextUtils.TruncateAt.END
        Ellipze.MIDDLE -> TextUtils.TruncateAt.MIDDLE
        Ellipze.MARQUEE -> TextUtils.TruncateAt.MARQUEE
        else -> null
    }
}

/**
 * Returns a colour resource id, not a colour value. When the reference can't be resolved it falls
 * back to android.R.color.white.
 */
fun mapResourceColor(context: Context, attr: String?): Int {
    return mapResourceId(context, attr) ?: android.R.color.white
}

/**
 * Returns a dimen resource id; buildText resolves it to pixels.
 */
private fun mapFontSize(context: Context, id: String?): Int {
    return mapResourceId(context, id) ?: WidgetDefaults.DEFAULT_FONT_SIZE
}

/**
 * Default used by buildSpacingByWidgetParam and buildDrawable when a reference has no dot or is
 * absent.
 */
private fun mapSpacingSize(context: Context, id: String?): Int {
    return mapResourceId(context, id) ?: WidgetDefaults.DEFAULT_SPACING_SIZE
}

private fun mapDrawableRes(context: Context, attr: String?): Int {
    // 0 is never assigned to an Android resource, so receivers can treat it as "no drawable".
    return mapResourceId(context, attr) ?: 0
}

/**
 * Only the exact lowercase string "bold" selects bold. Any other style, including "italic", gives
 * NORMAL.
 */
fun mapTypeFaces(type: String): Int {
    return if (type == "bold") Typeface.BOLD else Typeface.NORMAL
}

/**
 * A null model gives an empty DrawableTextModel, never null. The four drawables resolve
 * independently and stay null when absent, while width and height fall back to the default spacing
 * size only when present but unresolvable.
 */
fun buildDrawable(context: Context, model: TextDrawableModel?): DrawableTextModel {
   return model?.let {
       DrawableTextModel().apply {
           widthRes = it.widthRes?.let { widthRes -> mapSpacingSize(context, widthRes) }
           heightRes = it.heightRes?.let { heightRes -> mapSpacingSize(context, heightRes) }
           drawableLeft = mapResourceId(context, it.left?.drawable)
           drawableTop = mapResourceId(context, it.top?.drawable)
           drawableRight = mapResourceId(context, it.right?.drawable)
           drawableBottom = mapResourceId(context, it.bottom?.drawable)
           // The tint is read only from the left entry's tintRes, so it is null whenever no left
           // entry is given.
           tintColorRes = mapResourceId(context, it.left?.tintRes)
           compoundDrawablePaddingRes = it.compoundDrawablePadding?.let { padding -> mapResourceId(context, padding) }
       }
   } ?: DrawableTextModel()

}

/**
 * A null model gives a spacing built from the default spacing resource. With a model, each side
 * falls back separately to DEFAULT_SPACING_SIZE, so only the sides that are given and resolvable
 * change.
 */
fun buildSpacingByWidgetParam(context: Context, model: SpacingModel?): SpacingSimpleTextView {
    return model?.let {
        SpacingSimpleTextView(
            left = mapSpacingSize(context, it.spacingLeft),
            top = mapSpacingSize(context, it.spacingTop),
            right = mapSpacingSize(context, it.spacingRight),
            bottom = mapSpacingSize(context, it.spacingBottom)
        )
    } ?: SpacingSimpleTextView(spacingRes = WidgetDefaults.DEFAULT_SPACING)
}
