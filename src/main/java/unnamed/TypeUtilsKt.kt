/*
 * Reports whether a KotlinType may be the type of a const val; @JvmStatic lets Java call it as a
 * static method.
 */
package unnamed

object TypeUtils {
    @JvmStatic
    fun isSupportedType(type: KotlinType): Boolean {
        return type.canBeUsedForConstVal()
    }
}
