package unnamed

import java.util.ConcurrentModificationException

/**
 * Array-backed map that keeps its entries ordered by key hash and looks keys up by binary search.
 */
class ArrayMap2<K, V>(capacity: Int = 0) {
  /**
   * Sorted ascending; entry i's key hash. Only the first size slots are live.
   */
  private var hashes: IntArray
  /**
   * Keys at even slots, values at odd: entry i uses 2i and 2i+1.
   */
  private var keyValues: Array<Any?>
  private var size: Int

  init {
    hashes = if (capacity == 0) {
      EMPTY_INT_ARRAY
    } else {
      IntArray(capacity)
    }
    // Two slots per entry, so a capacity of 4 allocates 8.
    keyValues = if (capacity == 0) { EMPTY_OBJECT_ARRAY } else { arrayOfNulls<Any?>(capacity shl 1) }
    this.size = 0
  }

  /**
   * Checks the key rather than get(), so a key mapped to null still counts as present.
   */
  fun containsKey(key: K): Boolean = indexOf(key) >= 0

  @Suppress("UNCHECKED_CAST")
  operator fun get(key: K): V? {
    val index = indexOf(key)
    return if (index >= 0) keyValues[(index shl 1) + 1] as V else null
  }

  protected fun indexOfKey(key: Any, hash: Int): Int {
    val count = size
    if (count == 0) {
      return -1
    }
    // A negative result means no entry has this hash, and the value already encodes the insertion
    // point.
    var index: Int = binarySearch(hashes, count, hash)
    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
      return index
    }

    // If the key at the returned index matches, that's what we want.
    if (key == keyValues[index shl 1]) {
      return index
    }

    // Search for a matching key after the index.
    var end: Int
    // Entries with equal hashes sit next to each other, so scan both ways from the hit.
    end = index + 1
    while (end < count && hashes[end] == hash) {
      if (key == keyValues[end shl 1]) {
        return end
      }
      end++
    }

    // Search for a matching key before the index.
    index--
    while (index >= 0 && hashes[index] == hash) {
      if (key == keyValues[index shl 1]) {
        return index
      }
      index--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.
    return end.inv()
  }

  fun indexOf(key: Any?): Int = if (key == null) indexOfNull() else indexOfKey(key, key.hashCode())

  protected fun indexOfNull(): Int {
    val count: Int = size
    if (count == 0) {
      return -1
    }
    // A null key is stored under hash 0, the same value put gets from null.hashCode().
    val index: Int = binarySearch(hashes, count, 0)

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
      return index
    }

    // If the key at the returned index matches, that's what we want.
    if (null == keyValues[index shl 1]) {
      return index
    }

    // Search for a matching key after the index.
    var end: Int = index + 1
    while (end < count && hashes[end] == 0) {
      if (null == keyValues[end shl 1]) {
        return end
      }
      end++
    }

    // Search for a matching key before the index.
    var i: Int = index - 1
    while (i >= 0 && hashes[i] == 0) {
      if (null == keyValues[i shl 1]) {
        return i
      }
      i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.
    return end.inv()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    try {
      if (other is ArrayMap2<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val otherMap = other as ArrayMap2<K, V>
        if (size != otherMap.size) {
          return false
        }
        val count = size
        for (i in 0 until count) {
          val key: K = keyAt(i)
          val mine: V = valueAt(i)
          val theirs: V? = otherMap[key]
          // A null value needs containsKey to tell "mapped to null" from "absent".
          if (mine == null) {
            if (theirs != null || !otherMap.containsKey(key)) {
              return false
            }
          } else if (mine != theirs) {
            return false
          }
        }
        return true
      } else if (other is Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val otherMap = other as Map<Any?, Any?>
        if (size != otherMap.size) {
          return false
        }
        val count = size
        for (i in 0 until count) {
          val key: K = keyAt(i)
          val mine: V = valueAt(i)
          val theirs: Any? = otherMap.get(key)
          if (mine == null) {
            if (theirs != null || !otherMap.containsKey(key)) {
              return false
            }
          } else if (mine != theirs) {
            return false
          }
        }
        return true
      }
    } catch (e: NullPointerException) {
      // Incomparable contents count as not equal.
    } catch (e: ClassCastException) {
      // Incomparable contents count as not equal.
    }
    return false
  }

  fun isEmpty(): Boolean = size <= 0

  fun keyAt(index: Int): K =
      @Suppress("UNCHECKED_CAST")
      keyValues[index shl 1] as K

  fun put(key: K, value: V): V? {
    val osize: Int = size
    // For a null key this is 0, matching indexOfNull.
    val hash: Int = key.hashCode()
    var index: Int = if (key == null) indexOfNull() else indexOfKey(key, hash)
    if (index >= 0) {
      val i = (index shl 1) + 1
      val oldVal: Any? = keyValues[i]
      keyValues[i] = value
      @Suppress("UNCHECKED_CAST")
      return oldVal as V?
    }
    // Turns the negative marker from the search into the insertion position.
    index = index.inv()
    if (osize >= hashes.size) {
      // Growth: sizes 0 to 3 give 4, 4 to 7 give 8, then 1.5 times, e.g. 8 gives 12.
      val n: Int = if (osize >= 8) {
        osize + (osize shr 1)
      } else if (osize >= 4) {
        8
      } else {
        4
      }
      hashes = hashes.copyOf(n)
      keyValues = keyValues.copyOf(n shl 1)

      // A size change during the copy means another caller modified the map.
      if (osize != size) {
        throw ConcurrentModificationException()
      }
    }
    // Shift the tail one slot right to open room at index.
    if (index < osize) {
      hashes.copyInto(hashes, index + 1, index, osize)
      keyValues.copyInto(keyValues, index + 1 shl 1, index shl 1, size shl 1)
    }

    if (osize == size) {
      if (index < this.hashes.size) {
        hashes[index] = hash
        val i = index shl 1
        keyValues[i] = key
        keyValues[i + 1] = value
        size += 1
        return null
      }
    }

    throw ConcurrentModificationException()
  }

  override fun hashCode(): Int {
    var hash = 0
    var v = 1
    var i = 0
    while (i < size) {
      val value: Any? = keyValues[v]
      // Sum of key hash xor value hash, so the result does not depend on entry order. A null value
      // adds 0.
      hash += hashes[i] xor value.hashCode()
      i++
      v += 2
    }
    return hash
  }

  @Suppress("UNCHECKED_CAST")
  fun valueAt(index: Int): V {
    return keyValues[(index shl 1) + 1] as V
  }

  /**
   * This implementation composes a string by iterating over its mappings.
   */
  override fun toString(): String {
    if (isEmpty()) {
      return "{}"
    }
    // Rough guess of 28 characters per entry to avoid regrowing the buffer.
    val buffer = StringBuilder(size * 28)
    buffer.append('{')
    val count = size
    for (i in 0 until count) {
      if (i > 0) {
        buffer.append(", ")
      }
      val key = keyAt(i)
      // Printing the map inside itself would recurse forever.
      if (key !== this) {
        buffer.append(key)
      } else {
        buffer.append("(this Map)")
      }
      buffer.append('=')
      val value: V = valueAt(i)
      if (value !== this) {
        buffer.append(value)
      } else {
        buffer.append("(this Map)")
      }
    }
    buffer.append('}')
    return buffer.toString()
  }
}
