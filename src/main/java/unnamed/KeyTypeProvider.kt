/*
 * Exposes index-based lookups of an item's key and type.
 */
package unnamed

interface KeyTypeProvider {
  val key: (index: Int) -> Any
  val type: (index: Int) -> Any
}
