/*
 * Constant wrapper for a Byte read as an unsigned byte, typed as the UByte class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies

class UByteValue(value: Byte) : ValueWrapperBase<Byte>(value) {
    override fun transform(module: ModuleDescriptor): KotlinType {
        // If UByte can't be found across module dependencies, an error type with a message is
        // returned instead of null.
        return module.findClassAcrossModuleDependencies(StandardNames.FqNames.uByte)?.defaultType ?: ErrorUtils.createErrorType("Unsigned type UByte not found")
    }

    /**
     * A byte of -1 prints as -1.toUByte().
     */
    override fun toString(): String = "${this.value}.toUByte()"
}
