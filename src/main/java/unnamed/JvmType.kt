/*
 * Models a JVM type as a primitive, an object named by its internal name, or an array of another
 * JvmType, which can nest. The companion holds shared constants for eight primitive kinds, and
 * toString delegates to JvmTypeFormatter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

sealed class JvmType {
    /**
     * type is nullable, but every companion constant passes a non-null value.
     */
    class PrimitiveType(val type: JvmPrimitiveType?) : JvmType()

    class ObjectType(val internalName: String) : JvmType()

    class ArrayType(val elementType: JvmType) : JvmType()

    override fun toString(): String = JvmTypeFormatter.format(this)

    companion object {
        val BOOLEAN = PrimitiveType(JvmPrimitiveType.BOOLEAN)
        val CHAR = PrimitiveType(JvmPrimitiveType.CHAR)
        val BYTE = PrimitiveType(JvmPrimitiveType.BYTE)
        val SHORT = PrimitiveType(JvmPrimitiveType.SHORT)
        val INT = PrimitiveType(JvmPrimitiveType.INT)
        val FLOAT = PrimitiveType(JvmPrimitiveType.FLOAT)
        val LONG = PrimitiveType(JvmPrimitiveType.LONG)
        val DOUBLE = PrimitiveType(JvmPrimitiveType.DOUBLE)
    }
}
