/*
 * Wraps the configuration's font weight adjustment in a FontWeightSpec, using 0 below API 31,
 * which lacks that field.
 */
package unnamed

import android.content.Context
import android.os.Build

fun newFontWeight(context: Context): FontWeightSpec {
    var fontWeightAdjustment = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        fontWeightAdjustment = context.resources.configuration.fontWeightAdjustment
    }
    return FontWeightSpec(fontWeightAdjustment)
}
