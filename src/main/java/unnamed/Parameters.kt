/*
 * Immutable string-keyed map of entries, each pairing a value with an optional memory cache key. A
 * Builder starts from a mutable copy, and build snapshots it again with toMap.
 */
package unnamed

/**
 * A map of parameters.
 */
class Parameters
private constructor(
    private val entries: Map<String, Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    // Keeps only entries with a non-null memoryCacheKey, mapped to that key. For example,
    // {a:(1,"x"), b:(2,null)} gives {a:"x"}.
    fun toStringMap(): Map<String, String> {
        return when {
            isEmpty() -> emptyMap()
            else -> entries.mapNotNull { (key, entry) ->
                entry.memoryCacheKey?.let { key to it }
            }.toMap()
        }
    }

    // Equality compares only the entries, consistent with hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters &&
            entries == other.entries
    }

    override fun hashCode() = entries.hashCode()

    fun toBuilder() = Builder(this)

    fun isEmpty() = entries.isEmpty()

    // Iterates over a freshly built list of pairs rather than the map itself.
    override fun iterator() = entries.map { it.toPair() }.iterator()

    override fun toString() = "Parameters(entries=$entries)"

    data class Entry(val value: Any?, val memoryCacheKey: String?)

    class Builder {

        private val entries: MutableMap<String, Entry>

        constructor(parameters: Parameters) {
            entries = parameters.entries.toMutableMap()
        }

        fun build() = Parameters(entries.toMap())
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}
