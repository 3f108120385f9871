/*
 * Wraps a Typeface in a TypefaceSpan for styling ranges of text.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan

internal object TypefaceSpanFactory {

    fun createSpan(typeface: Typeface) = TypefaceSpan(typeface)
}
