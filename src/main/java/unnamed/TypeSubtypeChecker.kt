/*
 * Unwraps the given type, builds a type-system context, and asks SubtypeChecker whether the type
 * is a subtype of a constant from AbstractTypeCheckerContext.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext

object TypeSubtypeChecker {

    fun isSubtypeOfNothing(type: TypeRef): Boolean {
        val unwrappedType = TypeUnwrapper.unwrap(type)
        val context = TypeSystemContextFactory.createContext(false, true)
        return SubtypeChecker.isSubtype(
            context,
            unwrappedType,
            AbstractTypeCheckerContext.a.b.a
        )
    }

}
