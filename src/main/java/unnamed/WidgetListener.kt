package unnamed

import android.view.View

/**
 * Callbacks from chat widgets to the host: selection, image upload, dismissal, images and text
 * edits.
 */
interface WidgetListener {
    /**
     * Triggered when an option from the widget is selected.
     *
     * @param reply The `ChatReply` for the selected option.
     * @param options (Optional) A list of `SimpleOptionsListValue` involved in this interaction.
     */
    fun onOptionListWidgetSelected(reply: ChatReply, options: List<SimpleOptionsListValue> = emptyList())
    fun onItemSelected(message: ChatMessage)
    fun onDismissed()
    fun openCameraImageUploadWidget(message: ChatMessage)
    fun onImageSelected(view: View)
    fun onTextChanged(text: String)
}
