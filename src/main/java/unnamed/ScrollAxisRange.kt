/*
 * Holds the scroll position and maximum as functions read on demand; toString calls both each
 * time.
 */
package unnamed

class ScrollAxisRange(
    val value: NoArgFunction<Float>,

    val maxValue: NoArgFunction<Float>,

    val reverseScrolling: Boolean
) {
    override fun toString(): String =
        "ScrollAxisRange(value=${value.invoke()}, maxValue=${maxValue.invoke()}, " +
            "reverseScrolling=$reverseScrolling)"
}
