/*
 * Contract returning primary and secondary integer arrays, each selected by index.
 */
package unnamed

interface IntArrayProvider {
    fun getPrimaryArray(index: Int): IntArray
    fun getSecondaryArray(index: Int): IntArray
}
