package unnamed

/**
 * Provides a value and an integer looked up for an [IndexKey].
 */
interface ValueProvider3 {
  val value: Any?

  fun indexOf(key: IndexKey): Int
}
