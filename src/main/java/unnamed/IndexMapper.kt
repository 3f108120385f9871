/*
 * Converts between indices and offsets and reports sizes, lengths and the source.
 */
package unnamed

interface IndexMapper {

  fun size(index: Int): Int

  fun offset(index: Int): Int

  fun index(offset: Int): Int

  fun getSource(): Any

  fun length(offset: Int): Int
}
