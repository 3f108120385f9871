/*
 * Builds styled text as an ordered list of word sequences, each a run of text with its own font
 * size, color and style. The secondary constructor adds one first run, and the append helpers add
 * runs at the end. appendWithRegex splits text so that regex matches get the given styling and the
 * gaps between them keep the defaults.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable
import java.util.regex.Pattern

@JsonView
data class TextSequence(
    @JsonProperty("word_sequences")
    @JsonView(ViewsAvailable.Default::class)
    var wordSequences: MutableList<WordSequence> = mutableListOf()
) {

    constructor(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) : this() {
        append(text, fontSize, textColor, style)
    }

    fun append(
        text: String,
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) {
        wordSequences.add(WordSequence(text, fontSize, textColor, style))
    }

    /**
     * The newline goes after the text, while appendNewLine puts it before.
     */
    fun appendLine(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) = append("$text\n", fontSize, textColor, style)

    fun appendNewLine(
        text: String = "",
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL
    ) = append("\n$text", fontSize, textColor, style)

    fun appendWithRegex(
        text: String,
        regex: String,
        fontSize: FontSize = FontSize.BODY,
        textColor: ResColor = ResColor.BLACK,
        style: TextStyle = TextStyle.NORMAL,
    ) {
        // Matching ignores case, so the regex "cat" on "Cat cat" styles both words.
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(text)

        var lastWhiteEndgine = 0
        var lastKeywordStart = 0

        while (matcher.find()) {
            // Skips an empty gap, as when a match starts the text or follows the previous match
            // directly.
            if (lastKeywordStart != matcher.start()) {
                val input = text.substring(lastKeywordStart, matcher.start())
                append(input)
            }

            // Both position trackers move to the match end, so the next gap starts just after this
            // keyword.
            lastKeywordStart = matcher.end()
            val keyword = text.substring(matcher.start(), matcher.end())
            append(keyword, fontSize, textColor, style)
            lastWhiteEndgine = matcher.end()
        }
        // Adds any text after the last match as a default run; with no match at all, the whole
        // text becomes one default run. Example: text "a1b" with regex "\d" gives runs "a"
        // default, "1" styled, "b" default.
        if (lastWhiteEndgine != text.length) {
            val lastInput = text.substring(lastWhiteEndgine, text.length)
            append(lastInput)
        }
    }
}
