package com.valvavan.rennenia.ui.views.selectors

/**
 * What a ScoreSelectorView shows: an optional title, the options in rows, and the scale labels
 * when showScale is set. onOptionSelected gets the picked option; a selectedOption is picked (and
 * reported) while binding.
 */
class ScoreSelectorModel(
    val title: String?,
    val options: List<String>,
    val showScale: Boolean = false,
    val style: ScoreSelectorView.OptionStyle = ScoreSelectorView.OptionStyle.CircleStyle,
    val onOptionSelected: ((String) -> Unit)? = null,
    val titleStyleRes: Int,
    val selectedOption: String? = null
)
