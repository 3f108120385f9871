/*
 * Returns a from the first check in getChecks whose b is true, else Availability.Unavailable, also
 * for an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.util.Checks

abstract class FunctionCheckerBase {
    fun runChecks(functionDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.d): Availability {
        for (check in getChecks()) {
            if (!check.b(functionDescriptor)) continue
            return check.a(functionDescriptor)
        }
        return Availability.Unavailable
    }

    abstract fun getChecks(): List<Checks>
}
