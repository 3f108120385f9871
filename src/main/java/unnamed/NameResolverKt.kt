/*
 * Extension helpers that turn a resolver index into a ClassId or a Name.
 */
package unnamed

internal fun NameResolver.getClassId(index: Int): ClassId =
    ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

internal fun NameResolver.getName(index: Int): Name = Name.guessByFirstCharacter(getString(index))
