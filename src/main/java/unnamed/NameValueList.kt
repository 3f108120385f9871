/*
 * Collects ValueElement name-value pairs in insertion order, keeps duplicates, and iterates over
 * them.
 */
package unnamed

class NameValueList : vp9<ValueElement> {
  private val entries: MutableList<ValueElement> = ArrayList<ValueElement>()

  fun addEntry(name: String, value: Any?) {
    this.entries.add(ValueElement(name, value))
  }

  override fun iterator(): Iterator<ValueElement> {
    return this.entries.iterator()
  }
}
