package unnamed

abstract class ComparableItem {
    abstract fun transform(key: Any): Any?

    /**
     * Returns the item's sort key.
     * */
    abstract fun getSortKey(): ConsensusOperation<*>?

    /**
     * Returns true if this item's sort key is lower than the one of [item];
     * false if either has no sort key.
     * */
    fun isLowerThan(item: ComparableItem): Boolean {
        // A missing key on either side gives false, so two keyless items never rank lower than
        // each other.
        val thisKey = getSortKey() ?: return false
        val otherKey = item.getSortKey() ?: return false

        // Equal opSequence values give false in both directions.
        return thisKey.opSequence < otherKey.opSequence
    }

    override fun toString(): String = "${getSimpleClassName(this)}@${identityHashHex(this)}"
}
