/*
 * Builds a fixed table from fully qualified member names to the short names they map to, and
 * derives its lookups once when the object initializes. Callers can read the table, its key set,
 * the short names of those keys, and, for a target name, the source short names that map to it.
 * Unknown target names give an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.c

object SpecialBuiltinMembers {
    private val mappings: Map<FqName, Name>
    private val names: Set<Name>
    private val namesToViews: Map<Name, List<Name>>
    private val fqNameToViews: Set<FqName>

    fun getMappings(): Map<FqName, Name> {
        return mappings
    }

    fun getNamesToViews(name1: Name): List<Name> {
        val result = namesToViews[name1]
        return result ?: emptyList()
    }

    fun getFqNameToViews(): Set<FqName> {
        return fqNameToViews
    }

    fun getNames(): Set<Name> {
        return names
    }

    init {
        val enumFqName = c.a.q
        val mapFqName = c.a.M
        // Both size keys map to size, so namesToViews[size] is [size, size]. The keys entry maps
        // to keySet, giving namesToViews[keySet] = [keys].
        mappings = mapOf(
            Pairs.of(FqNames.childOfRaw(enumFqName, "name"), Name.of("name")),
            Pairs.of(FqNames.childOfRaw(enumFqName, "ordinal"), Name.of("ordinal")),
            Pairs.of(FqNames.child(c.a.I, "size"), Name.of("size")),
            Pairs.of(FqNames.child(mapFqName, "size"), Name.of("size")),
            Pairs.of(FqNames.childOfRaw(c.a.e, "length"), Name.of("length")),
            Pairs.of(FqNames.child(mapFqName, "keys"), Name.of("keySet")),
            Pairs.of(FqNames.child(mapFqName, "values"), Name.of("values")),
            Pairs.of(FqNames.child(mapFqName, "entries"), Name.of("entrySet"))
        )
        // Groups the fully qualified short names by the name they map to
        namesToViews = mappings.entries
            .map { entry -> Pair(entry.key.shortName(), entry.value) }
            .groupBy({ it.second }, { it.first })
        fqNameToViews = mappings.keys
        names = fqNameToViews.map { obj -> obj.shortName() }.toSet()
    }
}
