/*
 * Holds app-wide theme colors in mutable static fields that keep fixed defaults until applyTheme
 * reads them from a theme. Each color is resolved from a theme attribute, formatted as a hex
 * string and parsed back. Readers of the fields before applyTheme get the defaults.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.valvavan.storekeeper.R

class ThemeColors {

    companion object {

        @JvmStatic
        var PRIMARY: Int = Color.BLACK

        @JvmStatic
        var SECONDARY: Int = Color.WHITE

        @JvmStatic
        var TERTIARY: Int = Color.WHITE

        @JvmStatic
        var QUATERNARY: Int = Color.WHITE

        @JvmStatic
        var APP_BAR: Int = Color.WHITE

        private fun resolveColorHex(@AttrRes attr: Int, theme: Resources.Theme): String {
            val typedValue = TypedValue()
            theme.resolveAttribute(attr, typedValue, true)
            // Keeps only the low 24 bits and drops alpha. For example, data 0x80123456 becomes
            // "#123456", which parses back as an opaque color.
            return String.format("#%06X", 0xFFFFFF and typedValue.data)
        }

        fun applyTheme(theme: Resources.Theme) {
            PRIMARY = Color.parseColor(resolveColorHex(R.attr.primaryColor, theme))
            SECONDARY = Color.parseColor(resolveColorHex(R.attr.secondaryColor, theme))
            TERTIARY = Color.parseColor(resolveColorHex(R.attr.tertiaryColor, theme))
            QUATERNARY = Color.parseColor(resolveColorHex(R.attr.quaternaryColor, theme))
            APP_BAR = Color.parseColor(resolveColorHex(R.attr.appBarColor, theme))
        }

        val themeResId: Int
            get() = R.style.RTBaseTheme
    }
}
