/*
 * Contract for a list read in chunks, where each chunk's value covers size items from startIndex,
 * and load delivers chunks through a callback.
 */
package unnamed

interface ChunkedList<T> {
    operator fun get(index: Int): Chunk<T>
    fun load(start: Int, pageSize: Int, dataCallback: (Chunk<out T>) -> Unit)

    val size: Int

    class Chunk<T> (
        val startIndex: Int,
        val size: Int,
        val value: T
    ) {

        /**
         * Rejects negative start indexes and empty chunks; for example, Chunk(0, 0, v) throws
         * IllegalArgumentException.
         */
        init {
            require(startIndex >= 0) { "startIndex should be >= 0, but was $startIndex" }
            require(size > 0) { "size should be >0, but was $size" }
        }

    }
}
