package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Returns [FontWeightResources.BOLD] for semi-bold and bold text styles and
 * [FontWeightResources.DEFAULT] otherwise.
 */
fun resolveFontWeight(textStyle: TextStyle): Int {
    // SemiBold also maps to BOLD; every other weight gets DEFAULT.
    return when (textStyle.fontWeight) {
        FontWeight.SemiBold, FontWeight.Bold -> FontWeightResources.BOLD
        else ->  FontWeightResources.DEFAULT
    }
}
