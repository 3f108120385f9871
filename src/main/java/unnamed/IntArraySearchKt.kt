/*
 * Shared empty arrays plus a binary search over the first size entries of an ascending IntArray;
 * it returns the index found or -(insertion point + 1), so [1,3,5] with key 4 gives -3.
 */
package unnamed

@JvmField
internal val EMPTY_INT_ARRAY = IntArray(0)

@PublishedApi
@JvmField
internal val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any?>(0)

@PublishedApi
internal fun IntArray.binarySearch(size: Int, key: Int): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midVal = this[mid]

        when {
            midVal < key  -> low  = mid + 1
            midVal > key  -> high = mid - 1
            else          -> return mid // key found
        }
    }
    return -(low + 1)  // key not found
}
