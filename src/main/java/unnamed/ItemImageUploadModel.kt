/*
 * Pairs a chat message with its image-upload widget and reads the widget's response and loading
 * state.
 */
package unnamed

import com.rennenia.chat.dao.WidgetImageUpload

data class ItemImageUploadModel(
    val chatMessage: ChatMessage,
    val widget: WidgetImageUpload
) {
    fun hasWidgetResponse() = widget.widgetResponse != null
    fun isWidgetLoading() = widget.isLoading
}
