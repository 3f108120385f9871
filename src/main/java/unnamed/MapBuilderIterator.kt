package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.a
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.b
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d
import java.util.ConcurrentModificationException

/**
 * Mutating iterator over a map builder; its own put and remove keep it valid, while any other
 * change to the builder makes next throw.
 */
open class MapBuilderIterator<K, V, T>(
  private val builder: b<K, V>,
  path: Array<d<K, V, T>>,
) : a<K, V, T>(builder.i(), path), MutableIterator<T> {

  /**
   * Snapshot compared on every next; it is resynced after each mutation made through this
   * iterator.
   */
  private var modCount = builder.h()

  private var canRemove = false

  private var lastKey: K? = null

  private fun checkForComodification() {
    if (builder.h() != modCount) throw ConcurrentModificationException()
  }

  private fun checkCanRemove() {
    if (!canRemove) throw IllegalStateException()
  }

  /** Reconfigure iterator for mutation */
  private fun resetPath(hash: Int, node: MapNode<*, *>, key: K, level: Int) {
    // if we're in a collision node, reset the iterator
    if (5 * level > 30) {
      d()[level].k(node.buffer(), node.buffer().size, 0)
      while (d()[level].a() != key) d()[level].g()
      f(level)
      return
    }
    // Level 2 takes bits 10 to 14 of the hash.
    val segment = HashUtils.indexSegment(hash, 5 * level)
    val segmentBit = 1 shl segment

    // if the key exists it must be a key-value pair, so reset to an equivalent iterator
    if (node.hasEntry(segmentBit)) {
      val keyIndex = node.entryIndex(segmentBit)
      d()[level].k(node.buffer(), node.bufferSize * 2, keyIndex)
      f(level)
      return
    }
    // otherwise, it must be a child node, so descend the tree
    val nodeIndex = node.nodeIndex(segmentBit)
    val childNode = node.node(nodeIndex)

    // reset the path to include the child node
    d()[level].k(node.buffer(), node.bufferSize * 2, nodeIndex)
    resetPath(hash, childNode, key, level + 1)
  }

  /** Replace the value of [key] if it is present */
  fun put(key: K, value: V) {
    // Absent keys are ignored, so put never adds an entry or changes the map size.
    if (!builder.containsKey(key)) return // nothing to update, so we don't reset the iterator
    if (hasNext()) {
      // to change this value, we need to potentially replace the entire buffer of its node, so we
      // first must copy the key's hash (in case of collisions) and then reset the iterator
      val currentKey = b()
      builder[key] = value
      // currentKey was captured before the write, so the path is rebuilt from the new root toward
      // that key.
      resetPath(currentKey.hashCode(), builder.i(), currentKey, 0)
    } else {
      // there is no next node, so any buffers in the path are irrelevant
      builder[key] = value
    }
    modCount = builder.h()
  }

  override fun next(): T {
    checkForComodification()
    lastKey = b()
    // Enables one remove for the element being returned.
    canRemove = true
    return super.next()
  }

  /** Remove current key from map */
  @Suppress("UNCHECKED_CAST")
  override fun remove() {
    // Throws unless next was called since the last remove.
    checkCanRemove()
    if (hasNext()) {
      // to remove this value, we need to potentially replace the entire buffer of its node, so we
      // first must copy the key's hash (in case of collisions) and then reset the iterator
      val currentKey = b()
      (builder as MutableMap<K?, V>).remove(lastKey)
      resetPath(currentKey.hashCode(), builder.i(), currentKey, 0)
    } else {
      // there is no next node, so any buffers in the path are irrelevant
      (builder as MutableMap<K?, V>).remove(lastKey)
    }
    lastKey = null
    // A second remove without another next throws IllegalStateException.
    canRemove = false
    // Resynced so this iterator's own removal does not trigger ConcurrentModificationException.
    modCount = builder.h()
  }
}
