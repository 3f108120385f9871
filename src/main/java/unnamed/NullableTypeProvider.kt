/*
 * A single-method provider of an optional KotlinTypeBase; NullTypeProvider always returns null.
 */
package unnamed

fun interface NullableTypeProvider {
    fun getKotlinType(): KotlinTypeBase?

    object NullTypeProvider : NullableTypeProvider {
        override fun getKotlinType(): KotlinTypeBase? = null
    }
}
