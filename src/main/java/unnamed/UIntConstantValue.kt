/*
 * Wraps an Int constant as a UInt; an error type is returned when the module lookup yields null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a

class UIntConstantValue(value: Int) : ValueWrapperBase<Int>(value) {

    override fun transform(module: ModuleDescriptor): KotlinType {
        val uIntClass = module.a(kotlin.reflect.jvm.internal.impl.builtins.c.a.f0)
        return uIntClass?.defaultType ?: ErrorUtils.createErrorType("Unsigned type UInt not found")
    }

    /**
     * For example, the value 5 prints as "5.toUInt()".
     */
    override fun toString() = "${value}.toUInt()"
}
