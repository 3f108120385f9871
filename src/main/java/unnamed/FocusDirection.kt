/*
 * Inline Int wrapper that names eight focus-movement directions. Its constructor is private, so
 * outside code can only use the companion's constants.
 */
package unnamed

@kotlin.jvm.JvmInline
public value class FocusDirection private constructor(private val value: Int) {
    public companion object {

        public val Next: FocusDirection = FocusDirection(1)

        public val Previous: FocusDirection = FocusDirection(2)

        public val Left: FocusDirection = FocusDirection(3)

        public val Right: FocusDirection = FocusDirection(4)

        public val Up: FocusDirection = FocusDirection(5)

        public val Down: FocusDirection = FocusDirection(6)

        public val Enter: FocusDirection = FocusDirection(7)

        public val Exit: FocusDirection = FocusDirection(8)
    }

    /**
     * Matches the raw value against each constant's value. Any other value falls through to the
     * invalid label.
     */
    public override fun toString(): String = when (value) {
        Next.value -> "Next"
        Previous.value -> "Previous"
        Left.value -> "Left"
        Right.value -> "Right"
        Up.value -> "Up"
        Down.value -> "Down"
        Enter.value -> "Enter"
        Exit.value -> "Exit"
        else -> "Invalid FocusDirection"
    }
}
