/*
 * Copies every character of the string into destination, starting at destinationOffset, and throws
 * if the array is too short.
 */
package unnamed

internal fun String.getChars(destination: CharArray, destinationOffset: Int) {
    getCharsInternal(destination, destinationOffset)
}

private fun String.getCharsInternal(destination: CharArray, destinationOffset: Int) {
    toCharArray(destination, destinationOffset, 0, length)
}
