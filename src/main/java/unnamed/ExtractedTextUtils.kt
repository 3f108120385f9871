/*
 * Converts a text field value into the ExtractedText an input method reads, copying the whole text
 * and selection, and marking it single-line when it has no newline.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Creates an [ExtractedText] from this [TextFieldValue].
 */
internal fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().also {
        it.text = text
        it.startOffset = 0
        // -1 marks a full rather than partial text update.
        it.partialStartOffset = -1
        it.partialEndOffset = text.length
        it.selectionStart = selection.start
        it.selectionEnd = selection.end
        it.flags = if ('\n' in text) 0 else ExtractedText.FLAG_SINGLE_LINE
    }
}
