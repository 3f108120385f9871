/*
 * Check on function descriptors whose description is reported only when the check is not
 * applicable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

interface FunctionCheck {
    fun isApplicable(function: FunctionDescriptor): Boolean
    /**
     * Null means applicable; otherwise returns description, which may itself be null.
     */
    fun describe(functionDescriptor: FunctionDescriptor): String? {
        return if (!isApplicable(functionDescriptor)) description
        else null
    }
    val description: String?
}
