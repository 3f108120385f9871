/*
 * The private constructor limits instances to the three companion constants, which differ only in
 * bits 32 and up of the packed Long. toString names each of them and returns Invalid for any other
 * value.
 */
package unnamed

/**
 * Unit of a text measurement: unspecified, sp or em.
 */
@JvmInline
value class TextUnit2 private constructor(private val packedValue: Long) {

    companion object {

        val unspecifiedValue = TextUnit2(0L)
        val spValue = TextUnit2(0x100000000L)
        val emValue = TextUnit2(0x200000000L)
    }

    override fun toString(): String {
        return when (this) {
            unspecifiedValue -> "Unspecified"
            spValue -> "Sp"
            emValue -> "Em"
            else -> "Invalid"
        }
    }
}
