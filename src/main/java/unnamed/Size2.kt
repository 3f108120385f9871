package unnamed

/**
 * Immutable size class that describes width and height metric.
 *
 * @property width The width.
 * @property height The height.
 * @constructor Creates a new [Size2] from given width and height.
 */
class Size2(private val _width: ChatEvent, private val _height: ChatEvent) {

    val height: ChatEvent get() = _height

    /**
     * width and widthValue, like height and heightValue, return the same field.
     */
    val width: ChatEvent get() = _width

    /**
     * Return the width value of the size.
     * @see [Size2]
     */
    val widthValue: ChatEvent
        get() = _width

    /**
     * Return the height value of the size.
     * @see [Size2]
     */
    val heightValue: ChatEvent get() = _height

    /**
     * Equal only when both dimensions are equal. hashCode combines the same two fields with factor
     * 31, so equal sizes hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Size2) return false

        if (_width != other._width) return false
        if (_height != other._height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _width.hashCode()
        result = 31 * result + _height.hashCode()
        return result
    }

    override fun toString(): String {
        // The text uses the name "Size", not "Size2".
        return "Size(width=$_width, height=$_height)"
    }

    companion object {
        /**
         * Size with both dimensions set to [ChatEvent.Undefined].
         */
        @JvmField
        val ZERO = Size2(ChatEvent.Undefined, ChatEvent.Undefined)
    }
}
