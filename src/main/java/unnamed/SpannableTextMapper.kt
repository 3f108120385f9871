/*
 * Converts an Android Spanned to a Compose AnnotatedString by copying its text, then re-adding
 * bold, underline and foreground-colour spans as SpanStyles over the same ranges; all other spans
 * are dropped. Because it is a member of an object, the extension needs that object in scope.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object SpannableTextMapper {
    fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
        append(this@toAnnotatedString.toString())

        // Asking for Any over the full length returns every span attached to the text.
        getSpans(0, this@toAnnotatedString.length, Any::class.java).forEach {
            val start = this@toAnnotatedString.getSpanStart(it)
            val end = this@toAnnotatedString.getSpanEnd(it)
            when (it) {
                is StyleSpan -> if (it.style == Typeface.BOLD) {
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )
                }
                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
                is ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(it.foregroundColor)),
                    start,
                    end
                )
                else -> {
                }
            }
        }
    }
}
