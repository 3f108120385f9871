/*
 * Builds Spannable text in three ways: spans over the whole text, styles on every regex match, and
 * size plus style on the first match of each given word. It also checks for null-like text and for
 * email addresses. Every span builder returns an empty SpannableString for null or blank input.
 */
package unnamed

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextSpanUtils {

    @JvmStatic
    fun applySpans(text: CharSequence, vararg spans: ParcelableSpan): Spannable {
        // Each span covers the whole text, from 0 to text.length. The exclusive flags mean text
        // later inserted at either end is not styled.
        return if (text.isNotBlank()) {
            val formattedTitle = SpannableString(text)
            spans.forEach {
                formattedTitle.setSpan(
                    it,
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            formattedTitle
        } else {
            SpannableString("")
        }
    }

    @JvmStatic
    fun String?.isNullOrEmptyText(): Boolean {
        // The literal word "null" in any case also counts as empty, so both "NULL" and a blank
        // string return true.
        return this.isNullOrBlank() || this.equals("null", ignoreCase = true)
    }

    @JvmStatic
    fun highlightRegex(
        completeString: CharSequence?,
        regex: String?,
        vararg spans: CharacterStyle
    ): Spannable {
        return if (!completeString.isNullOrBlank()) {
            val formattedTitle = SpannableString(completeString)
            // regex is compiled as a pattern, so its metacharacters take effect, and matching
            // ignores case.
            val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
            val matcher: Matcher = pattern.matcher(completeString)
            while (matcher.find()) {
                spans.forEach { style ->
                    val span2 = CharacterStyle.wrap(style)
                    formattedTitle.setSpan(
                        span2, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            formattedTitle
        } else {
            SpannableString("")
        }
    }

    @JvmStatic
    fun highlightWords(
        message: String?,
        proportion: Float,
        style: CharacterStyle?,
        vararg wordsToFind: String
    ): Spannable {
        return if (message.isNullOrBlank()) {
            SpannableString("")
        } else {
            val formattedTitle = SpannableString(message)
            wordsToFind.forEach {
                // Each word is compiled as a case-insensitive regex. Only its first match is
                // styled, so finding "a" in "a b a" styles index 0 alone.
                val pattern = Pattern.compile(it, Pattern.CASE_INSENSITIVE)
                val matcher: Matcher = pattern.matcher(message)
                val found = matcher.find()
                if (found) {
                    formattedTitle.setSpan(
                        RelativeSizeSpan(proportion), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    formattedTitle.setSpan(
                        CharacterStyle.wrap(style), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return formattedTitle
        }
    }
    
    fun isValidEmail(input: String?, strict: Boolean = false): Boolean {
        // Null, blank and "null" inputs are rejected before any pattern runs.
        return if (input.isNullOrEmptyText()) {
            false
        } else {
            val emailPattern = if (strict) {
                Patterns.EMAIL_ADDRESS
            } else {
                Pattern.compile("^.+@.+\\..+$")
            }

            emailPattern.matcher(input).matches()
        }
    }
}
