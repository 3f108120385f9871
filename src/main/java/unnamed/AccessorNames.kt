/*
 * Derives accessor and property names from an identifier. A name that passes the getter check
 * yields at most one property name, a setter name yields up to two candidates, and any other name
 * gets its aliases from SpecialBuiltinMembers. Every derivation goes through deriveAccessorName,
 * which either strips or swaps a prefix.
 */
package unnamed

fun accessorNamesFor(name: Name): List<Name> {
    val identifier = name.asString()
    return when {
        !PropertyNameChecks.isGetterName(identifier) -> when {
            PropertyNameChecks.isSetterName(identifier) -> getterAndSetterNames(name)
            else -> SpecialBuiltinMembers.instance.getAliases(name)
        }
        else -> listOfNotNull(getterNameFor(name))
    }
}


fun getterNameFor(name: Name): Name? {
    return deriveAccessorName(name, "get", true, null) ?: deriveAccessorName(name, "is", false, null)
}

fun setterNameFor(name: Name, capitalize: Boolean): Name? {
    val newPrefix = if (capitalize) "is" else null
    return deriveAccessorName(name, "set", true, newPrefix)
}

private fun deriveAccessorName(name: Name, prefix: String, doCapitalize: Boolean, newPrefix: String?): Name? {
    if (name.isSpecial) return null
    val identifier = name.identifier
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
    val charAfterPrefix = identifier[prefix.length]
    // A lowercase letter right after the prefix, as in "settle" with "set", rejects the name.
    if (charAfterPrefix in 'a'..'z') return null

    if (newPrefix != null) {
        val rest = identifier.removePrefix(prefix)
        return Name.identifier(newPrefix + rest)
    }

    if (!doCapitalize) return name

    // Example: "getURL" with prefix "get" gives "uRL", because only the first character is
    // lowercased.
    val mangled = identifier.removePrefix(prefix).replaceFirstChar { if (it in 'A'..'Z') it.lowercaseChar() else it }
    if (!Name.isValidIdentifier(mangled)) return null
    return Name.identifier(mangled)
}

fun getterAndSetterNames(name: Name): List<Name> {
    val setter = setterNameFor(name, false)
    val patched = setterNameFor(name, true)
    return listOfNotNull(setter, patched)
}
