/*
 * Wraps an Int as an inline input-action type with eight named values, 0 through 7.
 */
package unnamed

/**
 * An input action such as [Go], [Search] or [Done].
 */
@JvmInline
value class ImeAction private constructor(val value: Int) {
    companion object {
        val None = ImeAction(0)

        val Default = ImeAction(1)

        val Go = ImeAction(2)

        val Search = ImeAction(3)

        val Send = ImeAction(4)

        val Previous = ImeAction(5)

        val Next = ImeAction(6)

        val Done = ImeAction(7)
    }

    /**
     * A wrapped Int matching none of the eight constants prints as "Invalid".
     */
    override fun toString() = when (this) {
        None -> "None"
        Default -> "Default"
        Go -> "Go"
        Search -> "Search"
        Send -> "Send"
        Previous -> "Previous"
        Next -> "Next"
        Done -> "Done"
        else -> "Invalid"
    }
}
