/*
 * Merges every scope's classifier names into one set, returning null as soon as any scope reports
 * null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal fun Iterable<MemberScope>.flatMapClassifierNamesOrNull(): Set<Name>? {
    val result = hashSetOf<Name>()
    for (scope in this) {
        val names = scope.getClassifierNames() ?: return null
        result.addAll(names)
    }
    return result
}
