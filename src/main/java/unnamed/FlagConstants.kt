package unnamed

object FlagConstants {
    /**
     * toFlag returns its input unchanged, so FLAG_ONE is 1 and FLAG_TWO is 2.
     */
    public fun toFlag(value: Int): Int = value
    public fun flagsEqual(left: Int, right: Int): Boolean = left == right
    public val FLAG_ONE:   Int = toFlag(1)
    public val FLAG_TWO:   Int = toFlag(2)

    // a third value is created during initialisation but not kept
    init {
        toFlag(3)
    }
}
