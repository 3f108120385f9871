/*
 * Composite key of two parts that is equal to another only when both parts are equal, and that
 * hashes enum parts by ordinal.
 */
package unnamed

internal data class JoinedKey<out LeftKey, out RightKey>(
    val left: LeftKey,
    val right: RightKey
) {
    override fun equals(other: Any?): Boolean {
        return this === other
                || (other is JoinedKey<*, *>
                && left == other.left
                && right == other.right)
    }

    /**
     * Example: an enum part with ordinal 2 and "a" (hash 97) give 31*2+97 = 159; a null part
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = left.hashOf()
        result = 31 * result + right.hashOf()
        return result
    }

    // Enums hash by ordinal so the value stays stable across runs
    private fun Any?.hashOf(): Int = if (this is Enum<*>) ordinal else this?.hashCode() ?: 0
}
