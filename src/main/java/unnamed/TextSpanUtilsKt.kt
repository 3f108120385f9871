package unnamed

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.style.CharacterStyle
import java.util.regex.Pattern

/**
 * Top-level and extension forms of TextSpanUtils, as callers import them from unnamed.
 * A Spannable receiver (such as a builder being filled inside apply {}) also gets the spans itself.
 */
fun CharSequence?.highlightRegex(regex: String?, vararg spans: CharacterStyle): Spannable =
    TextSpanUtils.highlightRegex(this, regex, *spans).also { result ->
        if (this is Spannable && this !== result) result.getSpans(0, result.length, CharacterStyle::class.java)
            .forEach { setSpan(it, result.getSpanStart(it), result.getSpanEnd(it), result.getSpanFlags(it)) }
    }

@JvmName("highlightRegexIn")
fun highlightRegex(input: CharSequence?, regex: String?, vararg spans: CharacterStyle): Spannable =
    TextSpanUtils.highlightRegex(input, regex, *spans)

fun CharSequence.applySpans(vararg spans: ParcelableSpan): Spannable = TextSpanUtils.applySpans(this, *spans)

/** Styles every occurrence of text (taken literally) inside completeText. */
fun applySpans(completeText: CharSequence?, text: String, vararg spans: CharacterStyle): Spannable =
    TextSpanUtils.highlightRegex(completeText, Pattern.quote(text), *spans)
