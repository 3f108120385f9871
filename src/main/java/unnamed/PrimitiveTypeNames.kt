/*
 * Builds, once, an insertion-ordered set of top-level class identifiers from PrimitiveType.o
 * mapped through StandardNames.c, plus String, Boolean and Enum; both accessors return that same
 * set.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

object PrimitiveTypeNames {
    private val specialTypes: Set<ClassIdentifier> =
            (PrimitiveType.o.map(StandardNames::c) +
                    StandardNames.FqNames.string.toSafe() +
                    StandardNames.FqNames._boolean.toSafe() +
                    StandardNames.FqNames._enum.toSafe())
                    .mapTo(LinkedHashSet()) { ClassIdentifier.topLevel(it) }

    val primitiveTypeName: Set<ClassIdentifier>
        get() = specialTypes

    fun allSpecialTypes(): Set<ClassIdentifier> = specialTypes
}
