/*
 * Pairs a KotlinType with a flag saying whether it is nullable, read through isNullable().
 */
package unnamed

public class TypeInfo(
    public val type: KotlinType,
    private val nullable: Boolean
) {
    fun isNullable(): Boolean = nullable
}
