package unnamed

internal val sentinel: Any = Any()

/**
 * Checks that index satisfies 0<=index<upperBound and throws an [IndexOutOfBoundsException] eagerly
 * if not.
 */
internal fun checkIndex(index: Int, upperBound: Int) = requireIndexInRange(index, upperBound)

/**
 * Throws because a state list cannot be modified through an iterator.
 */
internal fun throwModifyThroughIterator(): Nothing = throwIllegalModification()

private fun throwIllegalModification(): Nothing =
    error("Cannot modify a state list through an iterator")

private fun requireIndexInRange(index: Int, upperBound: Int) {
    // The upper bound is exclusive: with upperBound 3, indexes 0, 1 and 2 pass; upperBound 0
    // rejects every index.
    if (index !in 0 until upperBound) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $upperBound)")
    }
}
