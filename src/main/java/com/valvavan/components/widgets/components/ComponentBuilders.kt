/*
 * Turns a server-described screen, given as a generic map, into a View model and then into (model,
 * Int) pairs that widget code renders. createViewComponent rebuilds the View through Jackson, and
 * getWidgetsForComponent sends each Component subtype to a builder that maps its design fields
 * through the shared size, color, spacing and gravity helpers. Row components call back into
 * getWidgetsForComponent for each child, so nested rows become nested linear-layout models. Press
 * actions and styled text are converted by shared helpers that several builders reuse.
 */
package com.valvavan.components.widgets.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.actions.FlowAction
import com.valvavan.components.models.actions.ServiceAction
import com.valvavan.components.models.components.ButtonComponent
import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.DropDownComponent
import com.valvavan.components.models.components.IconComponent
import com.valvavan.components.models.components.RowComponent
import com.valvavan.components.models.components.TextComponent
import com.valvavan.components.models.components.TextInputComponent
import com.valvavan.components.models.designs.ListComponentDesign
import com.valvavan.components.models.designs.helpers.SpacingModel
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.View
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetActionCloseView
import com.valvavan.components.widgets.actions.WidgetActionService
import com.valvavan.components.widgets.buildSpacingByWidgetParam
import com.valvavan.components.widgets.mapResourceColor
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.components.widgets.mapSize
import com.valvavan.components.widgets.mapTypeFaces
import com.valvavan.components.widgets.model.ElementSpinner
import com.valvavan.components.widgets.model.SpacingBoxCornerRadius
import com.valvavan.components.widgets.model.SpinnerModelWidget
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.TextInputModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import kotlin.Pair
import unnamed.DimensionValues
import java.util.Locale

/**
 * The only FlowAction execution value that yields a widget action; every other value maps to null.
 */
private const val EXECUTION_BACK = "back"

private const val TAG = "ComponentBuilders"

/**
 * Serializes the map to a JSON string and reads it back as a View, so nested maps and lists reach
 * the typed model by Jackson's normal binding; a JsonProcessingException is logged and turned into
 * null, and a new mapper is built on each call.
 */
fun createViewComponent(data: Map<String, Any>): View? {
    return try {
        val objectMapper = ObjectMapper().registerKotlinModule()
        // Without this, any key in the map that the View model lacks would throw during binding
        // and the whole screen would come back null.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        objectMapper.readValue(objectMapper.writeValueAsString(data), View::class.java)
    } catch (exceptionMapping: JsonProcessingException) {
        Log.e(TAG, exceptionMapping.message ?: "")
        null
    }
}

/**
 * Only the first onPress entry is used and later entries are ignored; a null action, a null or
 * empty onPress list, or an entry that is neither a ServiceAction nor a FlowAction all give null.
 */
fun getActionByComponent(action: Action?): WidgetAction? {
    action?.onPress?.firstOrNull()?.let {
        return when (it) {
            is ServiceAction -> it.toActionService()
            is FlowAction -> getActionFlow(it)
            else -> null
        }
    }
    return null
}

private fun getActionFlow(action: FlowAction): WidgetAction? =
    when (action.execution) {
        EXECUTION_BACK -> WidgetActionCloseView()
        else -> null
    }

/**
 * The JSON data payload is flattened by getDataService, so a payload that cannot be flattened
 * still yields a service action whose data is null.
 */
private fun ServiceAction.toActionService() =
    WidgetActionService(method = method, url = url, data = getDataService(data))

/**
 * Converts the JSON node into a string map, returning null for a null node and for conversion
 * failures, which are logged; for example a value that is a nested object cannot become a String,
 * so Jackson's convertValue throws IllegalArgumentException and the result is null.
 */
private fun getDataService(node: JsonNode?): Map<String, String>? {
    try {
        if (node != null) {
            val objectMapper = ObjectMapper()
            // The anonymous subclass keeps the generic Map<String, String> type at runtime, which
            // a plain class literal would lose.
            val typeRef: TypeReference<Map<String, String>> = object : TypeReference<Map<String, String>>() {}
            return objectMapper.convertValue(node, typeRef)
        }
    } catch (exceptionMapping: JsonProcessingException) {
        Log.e(TAG, exceptionMapping.message ?: "")
    } catch (exceptionMapping: IllegalArgumentException) {
        Log.e(TAG, exceptionMapping.message ?: "")
    }
    return null
}

/**
 * Buttons are always built enabled; gravity goes through getGravityLayout, so its string form must
 * match a WidgetGravity name exactly.
 */
private fun getComponentButtonItem(
    context: Context,
    component: ButtonComponent
): Pair<Any, Int> {
    return ButtonModelWidget(
        enable = true,
        text = buildText(context, component.text),
        gravity = getGravityLayout(component.design.gravity.toString()),
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        backgroundColor = mapResourceColor(context, component.design.background?.backgroundRes),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal()),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal()),
        action = getActionByComponent(component.action)
    ).toPairItem()
}

/**
 * Only the first word sequence of each text is used: inputText supplies the hint text and text
 * supplies the placeholder; the hint color and rounded gray background come from fixed resources
 * rather than the component design.
 */
private fun getTextInputValvavanWidget(context: Context, component: TextInputComponent): Pair<Any, Int> {
    return TextInputModelWidget(
        id = component.id,
        hintText = component.inputText?.wordSequences?.firstOrNull()?.text,
        placeholder = component.text?.wordSequences?.firstOrNull()?.text,
        hintColor = mapResourceId(context, "color.medium"),
        background = SpacingBoxCornerRadius(radius = DimensionValues.cornerRadius),
        backgroundColor = mapResourceId(context, "color.selector_gray"),
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal()),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal())
    ).toPairItem()
}

/**
 * A missing image URL becomes an empty string, and the tint name is resolved through
 * mapResourceId.
 */
private fun getComponentImageViewItem(context: Context, component: IconComponent): Pair<Any, Int> {
    return ImageModelWidget(
        imageUrl = component.imageUrl ?: "",
        imageRes = getImageRes(context, component),
        imageTint = mapResourceId(context, component.imageTint?.name),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal()),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal()),
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        action = getActionByComponent(component.action)
    ).toPairItem()
}

/**
 * When imageRes is null or blank, the image URL string is handed to mapResourceId in its place;
 * otherwise imageRes is used.
 */
private fun getImageRes(context: Context, component: IconComponent): Int? {
    return if (component.imageRes.isNullOrBlank()) {
        mapResourceId(context, component.imageUrl)
    } else {
        mapResourceId(context, component.imageRes)
    }
}

/**
 * Unlike the other builders this pairs the model with a fixed Int directly instead of calling
 * toPairItem, and sets spacing, gravity and background on the model after construction.
 */
private fun getComponentTextItem(context: Context, component: TextComponent): Pair<Any, Int> {
    return Pair(TextModelWidget(buildText(context, component.text)).apply {
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal())
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal())
        gravity = getGravityLayout(component.design.gravity.toString())
        backgroundColor = mapResourceColor(context, component.design.background?.backgroundRes)
    }, 1009001)
}

/**
 * The design is cast to ListComponentDesign, so a row with any other design type throws
 * ClassCastException; align is uppercased with Locale.ROOT so that, for example, "horizontal"
 * becomes "HORIZONTAL" regardless of device locale. Each child goes back through
 * getWidgetsForComponent, so rows nest to any depth and unsupported children remain as null
 * entries in the widget list.
 */
fun getComponentLinearLayoutItem(context: Context, section: RowComponent): Pair<Any, Int> {
    return LinearLayoutModelWidget(
        orientation = (section.design as ListComponentDesign).align.uppercase(Locale.ROOT),
        widgets = section.components.map { component ->
            getWidgetsForComponent(context, component)
        },
        width = mapSize(context, section.design.width),
        height = mapSize(context, section.design.height),
        backgroundColor = mapResourceColor(context, section.design.background?.backgroundRes),
        margin = buildSpacingByWidgetParam(context, section.design.margin?.toLocal()),
        padding = buildSpacingByWidgetParam(context, section.design.padding?.toLocal()),
        gravity = getGravityLayout(section.design.gravity.toString())
    ).toPairItem()
}

/**
 * Each dropdown element becomes an ElementSpinner, with a null id or missing text replaced by an
 * empty string; for example an element with no id and no text yields ElementSpinner("", "").
 */
private fun getComponentSpinnerItem(context: Context, component: DropDownComponent): Pair<Any, Int> {
    return SpinnerModelWidget(
        id = component.id,
        hint = component.hint,
        colorHint = mapResourceId(context, "color.medium"),
        selectElement = component.selectedElement,
        elements = component.elements.map { ElementSpinner(it.id ?: "", it.text?.wordSequences?.firstOrNull()?.text ?: "") },
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal()),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal()),
    ).toPairItem()
}

/**
 * Enum valueOf is case-sensitive and throws IllegalArgumentException when the string names no
 * WidgetGravity constant, so a gravity whose toString form differs from a constant name fails the
 * whole build.
 */
private fun getGravityLayout(gravity: String): WidgetGravity {
    return WidgetGravity.valueOf(gravity)
}

/**
 * Dispatches on the concrete Component type; any subtype not listed here yields null rather than
 * an error.
 */
fun getWidgetsForComponent(
    context: Context,
    components: Component
): Pair<Any, Int>? {

    return when (components) {
        is TextComponent -> {
            getComponentTextItem(context, components)
        }
        is IconComponent -> {
            getComponentImageViewItem(context, components)
        }
        is DropDownComponent -> {
            getComponentSpinnerItem(context, components)
        }
        is ButtonComponent -> {
            getComponentButtonItem(context, components)
        }
        is TextInputComponent -> {
            getTextInputValvavanWidget(context, components)
        }
        is RowComponent -> {
            getComponentLinearLayoutItem(context, components)
        }
        else ->
            null
    }

}

/**
 * Copies each side's dimen reference into the widget spacing model of the same side.
 */
private fun SpacingModel.toLocal() = com.valvavan.components.dao.SpacingModel(
    spacingLeft = spacingLeft.dimen,
    spacingTop = spacingTop.dimen,
    spacingBottom = spacingBottom.dimen,
    spacingRight = spacingRight.dimen
)

/**
 * Appends each word sequence in order and gives it its own style, color and size spans, so
 * differently formatted words share one builder; for words "Hi" and " there", the first word's
 * spans cover 0 to 2 and the second's cover 2 to 8.
 */
private fun buildText(context: Context, sequence: TextSequence): SpannableStringBuilder {
    val spannableBuilder = SpannableStringBuilder()
    sequence.wordSequences.forEach { word ->
        val fontSize = mapFontSize(context, word.fontSize.type)
        val absoluteSizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(fontSize))

        // Each start offset is read before the word is appended, so it equals the builder's
        // current length and each span begins exactly at this word.
        val initAbsoluteSpan = spannableBuilder.length

        // mapResourceColor supplies a color resource id, which ContextCompat.getColor resolves to
        // the actual color int for the span.
        val color = ContextCompat.getColor(context, mapResourceColor(context, word.textColor.type))
        val foregroundColorSpan = ForegroundColorSpan(color)

        val initForegroundSpan = spannableBuilder.length

        val spannableBuilderForSpanStyle = spannableBuilder.length

        val styleSpan = StyleSpan(mapTypeFaces(word.style.type))

        spannableBuilder.append(word.text)
        // SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at the span's start take on its style
        // while text inserted at its end does not.
        spannableBuilder.setSpan(styleSpan, spannableBuilderForSpanStyle, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(foregroundColorSpan, initForegroundSpan, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(absoluteSizeSpan, initAbsoluteSpan, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return spannableBuilder
}

/**
 * Falls back to DimensionValues.defaultFontSize whenever mapResourceId returns null for the size
 * name.
 */
private fun mapFontSize(context: Context, size: String?): Int = mapResourceId(context, size) ?: DimensionValues.defaultFontSize
