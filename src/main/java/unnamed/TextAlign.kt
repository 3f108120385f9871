/*
 * Wraps an integer text-alignment code in a class with a private constructor. The companion
 * defines the six codes 1 to 6, creates instances through from, and supplies the equality, hash
 * and name logic that the instance overrides delegate to.
 */
package unnamed

/**
 * Possible values for textAlign
 */
public class TextAlign private constructor(private val value: Int) {
    override fun toString(): String {
        return valueToString(value)
    }

    companion object {
        /**
         * There is no range check: from(0) and from(7) both succeed and print as "Invalid".
         */
        public fun from(value: Int): TextAlign {
            return TextAlign(value)
        }

        /**
         * Returns its argument unchanged, so each code is just the literal passed in.
         */
        public fun createValue(value: Int): Int {
            return value;
        }

        private val LEFT: Int = createValue(1)

        /**
         * These getters return raw Int codes, not TextAlign instances, so comparing one with a
         * TextAlign needs from first.
         */
        public val left: Int
            get() = LEFT

        private val RIGHT: Int = createValue(2)

        public val right: Int
            get() = RIGHT

        private val CENTER: Int = createValue(3)

        public val center: Int
            get() = CENTER

        private val JUSTIFY: Int = createValue(4)

        public val justify: Int
            get() = JUSTIFY

        private val START: Int = createValue(5)

        public val start: Int
            get() = START

        private val END: Int = createValue(6)

        public val end: Int
            get() = END

        /**
         * Equality depends only on the code, so two from(3) instances are equal; any
         * non-TextAlign, including a plain Int code, gives false.
         */
        public fun valueEquals(value: Int, other: Any?): Boolean {
            if (other !is TextAlign) {
                return false
            }
            val otherValue = other.value
            return value == otherValue
        }

        public fun isEqual(value: Int, otherValue: Int): Boolean {
            return value == otherValue
        }

        /**
         * The hash is the code itself, which matches valueEquals comparing codes only.
         */
        public fun hashValue(value: Int): Int {
            return value
        }

        /**
         * Tests the codes in order and keeps "Invalid" when none match, e.g. 3 yields "Center" and
         * 9 stays "Invalid".
         */
        public fun valueToString(value: Int): String {
            var valueName: String = "Invalid"
            if (isEqual(value, left)) {
                valueName = "Left"
            } else if (isEqual(value, right)) {
                valueName = "Right"
            } else if (isEqual(value, center)) {
                valueName = "Center"
            } else if (isEqual(value, justify)) {
                valueName = "Justify"
            } else if (isEqual(value, start)) {
                valueName = "Start"
            } else if (isEqual(value, end)) {
                valueName = "End"
            }

            return valueName
        }
    }

    override fun equals(other: Any?): Boolean {
        return valueEquals(value, other)
    }

    override fun hashCode(): Int {
        return hashValue(value)
    }
}
