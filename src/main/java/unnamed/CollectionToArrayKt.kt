/*
 * Copies a collection into an array of Any?, using size only as a first guess: it iterates, grows
 * the array if more elements arrive and trims it if fewer arrive. The second overload fills the
 * caller's array when it is large enough and marks the end with null.
 */
package unnamed

/**
 * Returned for every empty input, and with length 0 nothing can be written into it.
 */
private val EMPTY_ARR: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toObjectArray(): Array<Any?> {
    val size: Int = size
    if (size == 0) {
        return EMPTY_ARR
    }
    val iterator: Iterator<Any?> = iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARR
    }
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            // The new size fails to exceed index only when index * 3 + 1 passes 32 bits. In that
            // case the size is capped at 2147483645, or OutOfMemoryError is thrown once that cap
            // is reached. For example, index 10 grows to 15.
            if (newSize <= index) {
                if (index >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When there are fewer elements than size, the array is trimmed to the count actually
            // read.
            return result.copyOf(index)
        }
    }
}

fun Collection<*>.toObjectArray(array: Array<Any?>): Array<Any?> {
    val size: Int = size

    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator: Iterator<Any?> = iterator()

        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            var result = if (size <= array.size) {
                array
            } else {
                // Keeps the component type of the given array
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // In the caller's array a null follows the last element, so 3 elements in a
                    // 5-slot array set slot 3 to null.
                    return if (result === array) {
                        array[index] = null
                        array
                    } else {
                        result.copyOf(index)
                    }
                }
            }
        }
    }
    return array
}
