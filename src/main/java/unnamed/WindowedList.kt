/*
 * Declares a list type whose sublists are views that index into the original source list.
 */
package unnamed

interface WindowedList<out E> : List<E>, CollectionLike<E> {

    private class SubList<E>(private val source: WindowedList<E>, private val fromIndex: Int, private val toIndex: Int) :
        AbstractList<E>(), WindowedList<E> {
        override val size: Int

        init {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            this.size = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): WindowedList<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Offsets add onto this view's start and target the original source, so subList(2,
            // 8).subList(1, 3) reads source indexes 3 until 5.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override operator fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, size)
            return source[fromIndex + index]
        }
    }
}
