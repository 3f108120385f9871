package unnamed

import androidx.annotation.StyleRes

/**
 * A multiple-choice question: an optional title in titleStyleRes, the options, and the callback
 * that gets the selected options after each change.
 */
data class MultipleChoiceModel(
    val title: String? = null,
    @StyleRes val titleStyleRes: Int = 0,
    val options: List<String> = emptyList(),
    val onSelectionChanged: ((List<String>) -> Unit)? = null,
)
