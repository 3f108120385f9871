/*
 * Adds a Typeface lookup by weight, style and synthesis to TypefaceProvider.
 */
package unnamed

import android.graphics.Typeface

interface TypefaceProvider2 : TypefaceProvider {
    fun getTypeface(
        weight: FontWeight,
        style: Int,
        synthesis: Int
    ): Typeface
}
