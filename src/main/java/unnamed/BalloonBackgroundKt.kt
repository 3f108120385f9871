package unnamed

import com.skydoves.balloon.Balloon

/**
 * Takes a packed color as Long, converts it with asColor, and returns the builder for chaining.
 */
inline fun Balloon.Builder.setBackgroundColor(color: Long): Balloon.Builder {
    setBackgroundColor(color.asColor())
    return this
}
