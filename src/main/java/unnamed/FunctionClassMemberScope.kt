/*
 * Member scope for a FunctionClassDescriptor whose function list depends on the class's
 * FunctionClassKind. It creates one InvokeFunctionDescriptor for the Function and SuspendFunction
 * kinds, and passes true to the factory only for SuspendFunction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

internal class FunctionClassMemberScope(
    storageManager: CacheFactory,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * Any kind other than Function and SuspendFunction yields an empty list.
     */
    override fun i(): List<kotlin.reflect.jvm.internal.impl.descriptors.d> =
        when ((l() as FunctionClassDescriptor).Q0()) {
            FunctionClassKind.Function -> listOf(
                InvokeFunctionDescriptor.Factory.create(l() as FunctionClassDescriptor, false)
            )
            FunctionClassKind.SuspendFunction -> listOf(
                InvokeFunctionDescriptor.Factory.create(l() as FunctionClassDescriptor, true)
            )
            else -> listOf()
        }
}
