/*
 * Immutable pair in which EmptyHolder6 marks an absent slot; hasFirst and hasSecond test it by
 * identity, and withFirst and withSecond return new pairs.
 */
package unnamed

class ValuePair {
    val first: Any?
    val second: Any?

    constructor() : this(EmptyHolder6, EmptyHolder6)

    constructor(first: Any?) : this(first, EmptyHolder6)

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    fun hasFirst() = first !== EmptyHolder6
    fun hasSecond() = second !== EmptyHolder6

    fun withFirst(value: Any?) = ValuePair(value, second)
    fun withSecond(value: Any?) = ValuePair(first, value)
}
