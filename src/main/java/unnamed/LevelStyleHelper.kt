package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Colours of a courier level badge, as hex strings for ImageView.applyColorOverlay. Each level has
 * one colour, so both ends of the gradient use it; unknown levels, such as "rookie", use the
 * default colour.
 */
object LevelStyleHelper {

    fun startColor(context: Context, level: String): String = levelColor(context, level)

    fun endColor(context: Context, level: String): String = levelColor(context, level)

    private fun levelColor(context: Context, level: String): String {
        val colorRes = when (level) {
            "bronze" -> ColorRes.level_bronze
            "silver" -> ColorRes.level_silver
            "diamond" -> ColorRes.level_diamond
            "danger" -> ColorRes.level_danger
            else -> ColorRes.level_default
        }
        return String.format("#%08X", ContextCompat.getColor(context, colorRes))
    }
}
