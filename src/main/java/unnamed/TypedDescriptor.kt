/*
 * Describes a typed element with a source, value arguments and an optional FqName.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

interface TypedDescriptor {
    val type: KotlinType
    val source: Named
    /**
     * Null when g gives null or an error class; otherwise f's result.
     */
    fun getFqName(): FqName? {
        return DescriptorUtilsKt.g(this)?.let {
            if (ErrorTypes.isErrorClass(it)) null else it
        }?.let { DescriptorUtilsKt.f(it) }
    }
    fun getValueArguments(): Map<Name, ValueWrapper<*>>
}
