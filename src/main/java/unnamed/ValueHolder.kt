/*
 * Internal SealedBase2 subclass wrapping a single private, non-null value of any type.
 */
package unnamed

internal class ValueHolder(
    private val value: Any,
) : SealedBase2()
