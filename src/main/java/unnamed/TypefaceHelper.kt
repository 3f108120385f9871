/*
 * Delegates to the Typeface.create overload that takes a weight and an italic flag, which needs
 * API 28.
 */
package unnamed

import android.graphics.Typeface

internal object TypefaceHelper {

    fun createTypeface(baseTypeface: Typeface, weight: Int, italic: Boolean): Typeface {
        return Typeface.create(baseTypeface, weight, italic)
    }
}
