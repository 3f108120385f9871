package unnamed

class MutableExtras(initialExtras: Extras = Extras.Empty) : Extras() {

  init {
    // Starts with all of initialExtras' entries.
    map.putAll(initialExtras.map)
  }

  /**
   * The cast holds only because set stores an element of the key's own type T.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun <T> get(key: Key<T>): T? = map[key] as T?

  /**
   * Set an [element] for a specified [Key].
   */
  operator fun <T> set(key: Key<T>, element: T) {
    map[key] = element
  }
}
