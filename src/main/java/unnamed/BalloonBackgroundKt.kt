package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.skydoves.balloon.Balloon

/**
 * Takes a packed color as Long, converts it to an ARGB int, and returns the builder for chaining.
 */
inline fun Balloon.Builder.setBackgroundColor(color: Long): Balloon.Builder {
    setBackgroundColor(Color(color.toULong()).toArgb())
    return this
}
