/*
 * Exposes an integer index for implementers to report their position.
 */
package unnamed

interface IndexHolder {
    val index: Int
}
