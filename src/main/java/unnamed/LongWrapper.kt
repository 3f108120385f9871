package unnamed

public inline class LongWrapper(private val data: Long) : Comparable<LongWrapper> {
    public companion object {
    }

    /**
     * Comparison and text both delegate to a3b with the raw Long.
     */
    public override operator fun compareTo(other: LongWrapper): Int = a3b.a(data, other.data)

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String = a3b.c(data)

}
