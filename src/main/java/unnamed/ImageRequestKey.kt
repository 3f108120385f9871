/*
 * A SealedRoot holding an hb4 request, an optional key and a Coil DataSource. Equality and hashing
 * use all three, and because the key is private it matters only there.
 */
package unnamed

import coil.decode.DataSource

class ImageRequestKey(val request: hb4, private val key: String?, val dataSource: DataSource) : SealedRoot() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ImageRequestKey) {
      return false
    }
    return this.request == other.request && this.key == other.key && this.dataSource == other.dataSource
  }

  public override fun hashCode(): Int {
    var result = request.hashCode()
    result = result * 31 + (key?.hashCode() ?: 0)
    result = result * 31 + dataSource.hashCode()
    return result
  }
}
