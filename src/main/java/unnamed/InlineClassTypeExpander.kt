/*
 * Expands a type through inline class definitions by recursion over the x0b type system, returning
 * null when the walk cannot finish. One HashSet of classifiers is shared by every recursive call
 * from a single computeExpandedTypeForInlineClass call. A classifier met twice therefore ends the
 * walk with null instead of looping.
 */
package unnamed

import java.util.HashSet

fun x0b.computeExpandedTypeForInlineClass(inlineClassType: uk5): uk5? {
    return computeExpandedTypeRecursive(this, inlineClassType, HashSet())
}

private fun computeExpandedTypeRecursive(
    typeSystem: x0b,
    type: uk5,
    visited: HashSet<zza>
): uk5? {
    val classifier = typeSystem.W(type)
    // add returns false for a classifier already seen, which marks a cycle; the null then
    // propagates through every caller.
    if (!visited.add(classifier)) {
        return null
    }

    val inlineClassInfo = typeSystem.m(classifier)
    if (inlineClassInfo == null) {
        // When m yields nothing and g is false, the type is returned unchanged.
        if (!typeSystem.g(classifier)) return type
        val superType = typeSystem.R(type) ?: return null
        val expandedSuperType = computeExpandedTypeRecursive(typeSystem, superType, visited) ?: return null
        return if (typeSystem.A(type)) {
            if (typeSystem.A(expandedSuperType) || (expandedSuperType is wx9 && typeSystem.n(expandedSuperType))) type
            else typeSystem.Q(expandedSuperType)
        } else expandedSuperType
    }

    // A null from the inner expansion also makes this level return null.
    val inlineType = computeExpandedTypeRecursive(typeSystem, typeSystem.r(inlineClassInfo), visited) ?: return null
    return if (!typeSystem.A(inlineType) && typeSystem.c0(type)) typeSystem.Q(inlineType)
    else inlineType
}
