/*
 * Wraps an Int in an inline class with a private constructor, so outside code can use only the ten
 * companion constants, which hold 0 through 9.
 */
package unnamed

@JvmInline
internal value class IntEnumValues private constructor(val value: Int) {

    companion object {
        val constant0 = IntEnumValues(0)
        val constant1 = IntEnumValues(1)
        val constant2 = IntEnumValues(2)
        val constant3 = IntEnumValues(3)
        val constant4 = IntEnumValues(4)
        val constant5 = IntEnumValues(5)
        val constant6 = IntEnumValues(6)
        val constant7 = IntEnumValues(7)
        val constant8 = IntEnumValues(8)
        val constant9 = IntEnumValues(9)
    }

}
