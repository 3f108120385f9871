/*
 * Turns a chat message into a pair of a widget model and an integer code, chosen by the first key
 * of its data map. For three keys, the payload value is converted through Gson into a typed widget
 * class and built into a model. Every other known key pairs the message itself with a fixed code.
 * Missing data, an unknown key, or an options list whose type is not "simple" gives null.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.rennenia.chat.dao.WidgetChatNotification
import com.rennenia.chat.dao.WidgetOptionsListWithButton
import com.rennenia.chat.dao.WidgetSimpleOptionsListWithButton

/**
 * Resolves chat message payloads into widget models for UI rendering.
 */
fun resolveWidget(context: Context, message: ChatMessage): Pair<Any, Int>? {
    val payload = message.data ?: return null
    // Only the first key in the map's iteration order is checked; an empty map gives a null key
    // and falls to else.
    return when (payload.keys.firstOrNull()) {
        "chatNotification" -> notificationPair(payload)
        "chatOptionsListWithButton" -> optionsListWithButtonPair(message)
        "chatSimpleOptionsList" -> simpleOptionsListPair(context, message)
        "chatUploadImage" -> message to 8
        "chatProductsList" -> message to 12
        "chatRecommendedProduct" -> message to 13
        "timerSupportFlow" -> message to 11
        "automationResponse" -> message to 9
        "chatNotificationTextWithHtmlTags" -> message to 10
        "chatSimpleChipsList" -> message to 14
        else -> null
    }
}

private fun notificationPair(payload: Map<String, Any?>): Pair<Any, Int> {
    // The value has no static type, so it is written back to JSON and parsed again to get a typed
    // widget object.
    val widget = Gson().fromJson(
        Gson().toJson(payload.getValue("chatNotification")),
        WidgetChatNotification::class.java
    )
    return NotificationWidgetFactory().createNotificationWidget(widget)
}

private fun optionsListWithButtonPair(message: ChatMessage): Pair<OptionsListItemChatModel, Int>? =
    message.data?.let { payload ->
        val widget = Gson().fromJson(
            Gson().toJson(payload.getValue("chatOptionsListWithButton")),
            WidgetOptionsListWithButton::class.java
        )
        // Any type other than "simple" makes resolveWidget return null for this message.
        if (widget.type == "simple") buildOptionsListWidget(message, widget) else null
    }

private fun simpleOptionsListPair(context: Context, message: ChatMessage): Pair<OptionsListItemChatModel, Int>? =
    message.data?.let { payload ->
        val widget = Gson().fromJson(
            Gson().toJson(payload.getValue("chatSimpleOptionsList")),
            WidgetSimpleOptionsListWithButton::class.java
        )
        if (widget.type == "simple") buildSimpleOptionsWidget(context, message, widget) else null
    }

private fun buildOptionsListWidget(
    message: ChatMessage,
    widget: WidgetOptionsListWithButton
): Pair<OptionsListItemChatModel, Int> {
    // Option labels come from name here, while the simple list reads value; both lists end up with
    // code 6 and differ only by widgetKey.
    val options = widget.values.map { value -> SimpleOptionsListValue(value.id, value.name) }
    return OptionsListItemChatModel(
        chatMessage = message,
        widgetKey = "chatOptionsListWithButton",
        values = options,
        buttonText = widget.button.title
    ) to 6
}

private fun buildSimpleOptionsWidget(
    context: Context,
    message: ChatMessage,
    widget: WidgetSimpleOptionsListWithButton
): Pair<OptionsListItemChatModel, Int> {
    val options = widget.values.map { value -> SimpleOptionsListValue(value.id, value.value) }
    // The button text is a string resource, not read from the payload.
    val confirmLabel = context.getString(R.string.copy_continue)
    return OptionsListItemChatModel(
        chatMessage = message,
        widgetKey = "chatSimpleOptionsList",
        values = options,
        buttonText = confirmLabel
    ) to 6
}
