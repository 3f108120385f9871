package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * A color packed into a [Long]. The lowest 6 bits hold the index of the color space. For
 * index 0 the alpha, red, green and blue components are 8-bit values in the upper 32 bits;
 * otherwise red, green and blue are half floats and alpha is a 10-bit value.
 */
class ColorValue private constructor(val value: Long) {
    override fun toString(): String = colorToString(value)

    override fun equals(other: Any?): Boolean = equalsValue(value, other)

    override fun hashCode(): Int = ColorValue.hashCodeValue(value)

    companion object {
        val Black: Long = ColorConverter.fromLong(0xFF000000)

        // Companion init blocks run in declaration order with the property initializers, so these
        // calls run between Black and Unspecified.
        init {
            // Further palette colors that are created but not kept.
            ColorConverter.fromLong(0xFF444444)
            ColorConverter.fromLong(0xFF888888)
            ColorConverter.fromLong(0xFFCCCCCC)
        }

        val Unspecified: Long = ColorConverter.fromInt(0)

        val Transparent: Long = ColorConverter.fromComponents(
            0f,
            0f,
            0f,
            0f,
            ColorSpaces.u()
        )

        val White: Long = ColorConverter.fromLong(0xFFFFFFFF)

        val Red: Long = ColorConverter.fromLong(0xFFFF0000)

        val Green: Long = ColorConverter.fromLong(0xFF00FF00)

        val Blue: Long = ColorConverter.fromLong(0xFF0000FF)

        init {
            // Further palette colors that are created but not kept.
            ColorConverter.fromLong(0xFFFFFF00)
            ColorConverter.fromLong(0xFF00FFFF)
            ColorConverter.fromLong(0xFFFF00FF)
        }

        fun box(value: Long) = ColorValue(value)

        fun ofLong(value: Long) = value

        /**
         * Converts the color [l] to the [destination] color space.
         */
        fun convert(
            l: Long,
            destination: ColorSpace
        ): Long {
            // Same space returns the value unchanged, skipping the connector and any rounding.
            if (destination == getColorSpace(l)) return l
            val transform = getColorSpace(l).connect(destination)
            // The components go back to fromComponents in the same index order, red, green, blue,
            // alpha, as copy passes them.
            val result = ColorConverter.toComponentArray(l)
            transform.transform(result)
            return ColorConverter.fromComponents(
                result[0],
                result[1],
                result[2],
                result[3],
                destination
            )
        }

        /**
         * Creates a copy of the color [l] in the same color space; every component that is
         * not given keeps the value of [l].
         */
        fun copy(
            l: Long,
            alpha: Float = getAlpha(l),
            red: Float = getRed(l),
            green: Float = getGreen(l),
            blue: Float = getBlue(l)
        ): Long = ColorConverter.fromComponents(
            red,
            green,
            blue,
            alpha,
            getColorSpace(l)
        )

        /**
         * Returns a human-readable string representation of the color.
         */
        fun colorToString(l: Long): String {
            return "Color(${getRed(l)}, ${getGreen(
                l
            )}, ${getBlue(l)}, ${getAlpha(l)}, ${getColorSpace(l).g()})"
        }

        /**
         * Returns true if [other] is a [ColorValue] holding exactly [l].
         */
        fun equalsValue(l: Long, other: Any?): Boolean {
            // Compares the raw packed bits, so the same visible color stored in two color spaces
            // is unequal.
            return if (other is ColorValue) l == other.value else false
        }

        /**
         * Returns the hash code for the color [l].
         */
        fun hashCodeValue(l: Long): Int = l.hashCode()

        /**
         * Returns true if both packed colors are identical.
         */
        fun valueEquals(c1: Long, c2: Long) = c1 == c2

        fun getAlpha(l: Long): Float {
            // Color space index 0 selects the 8-bit layout: an alpha byte of 128 gives 128 / 255 ≈
            // 0.502.
            return if (l and 0x3fL == 0L) {
                l.ushr(56).and(0xffL) / 255.0f
            } else {
                // Other spaces keep alpha in bits 6 to 15 as 10 bits: 1023 gives 1.0, 512 gives
                // about 0.5005.
                l.ushr(6).and(0x03ffL) / 1023.0f
            }
        }

        fun getRed(l: Long): Float {
            return if (l and 0x3fL == 0L) {
                l.ushr(48).and(0xffL) / 255.0f
            } else {
                // In the half float layout red is bits 48 to 63, green 32 to 47 and blue 16 to 31.
                HalfFloat(l.ushr(48).and(0xffffL).toShort()).toFloat()
            }
        }

        /** Returns the value of the Blue component */
        fun getBlue(l: Long): Float {
            return if (l and 0x3fL == 0L) {
                l.ushr(32).and(0xffL) / 255.0f
            } else {
                HalfFloat(l.ushr(16).and(0xffffL).toShort()).toFloat()
            }
        }

        /**
         * Returns the value of the Green component.
         */
        fun getGreen(l: Long): Float {
            return if (l and 0x3fL == 0L) {
                l.ushr(40).and(0xffL) / 255.0f
            } else {
                HalfFloat(l.ushr(32).and(0xffffL).toShort()).toFloat()
            }
        }

        /**
         * Returns the ColorSpace of this color.
         */
        fun getColorSpace(l: Long): ColorSpace {
            val index = 0x3fL.and(l)
            // The index is the low 6 bits, 0 to 63, and must exist in that array or this throws.
            return ColorSpaces.h()[index.toInt()]
        }
    }
}
