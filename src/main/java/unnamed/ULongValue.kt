/*
 * Wraps a Long as an unsigned constant, resolves its Kotlin type within a module, and renders it
 * as source text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ULongValue(value: Long) : ValueWrapperBase<Long>(value) {
    /**
     * Looks up the class across module dependencies and falls back to an error type instead of
     * returning null.
     */
    override fun transform(module: ModuleDescriptor): KotlinType =
            module.findClassAcrossModuleDependencies(kotlin.reflect.jvm.internal.impl.builtins.c.a.g0)?.defaultType
                ?: ErrorUtils.createErrorType("Unsigned type ULong not found")

    /**
     * For example, value 5 renders as "5.toULong()".
     */
    override fun toString(): String = "$value.toULong()"
}
