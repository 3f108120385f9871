package unnamed

@JvmInline
public value class PackedSize internal constructor(
    @PublishedApi
    internal val packed: Long,
) {
    // The upper 32 bits hold the width, the lower 32 bits the height.
    public val width: Int
        get() = (packed shr 32).toInt()

    /**
     * toInt keeps the low 32 bits as a signed Int, restoring negative heights.
     */
    public val height: Int
        get() = (packed and 0xFFFFFFFF).toInt()

    override fun toString(): String =
        "$width x $height"

    public companion object {
        /**
         * Width and height are both 0.
         */
        public val Empty: PackedSize = PackedSize(0L)
    }
}
