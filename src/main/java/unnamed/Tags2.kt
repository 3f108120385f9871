/*
 * Wraps a map keyed by class. of stores a copy made by MapUtils.copyOf, and equality and hashing
 * depend only on that map.
 */
package unnamed

class Tags2 private constructor(val tags: Map<Class<*>, Any>) {

    companion object {
        @JvmField
        val EMPTY = Tags2(emptyMap())

        @FactoryMethod
        fun of(map: Map<Class<*>, Any>): Tags2 = Tags2(MapUtils.copyOf(map))
    }

    override fun equals(other: Any?) = this === other || (other is Tags2 && tags == other.tags)
    override fun hashCode() = tags.hashCode()
    override fun toString() = "Tags(tags=$tags)"
}
