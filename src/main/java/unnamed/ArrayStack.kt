/*
 * A last-in-first-out stack backed by an ArrayList whose end is the top; peek and pop throw when
 * it is empty.
 */
package unnamed

class ArrayStack<T> {

  private val items = arrayListOf<T>()

  fun clear() = items.clear()
  fun size() = items.size
  fun isEmpty() = items.isEmpty()
  fun isNotEmpty() = !isEmpty()
  fun peek() = items[size() - 1]
  fun get(i: Int) = items[i]
  fun pop() = items.removeAt(size() - 1)
  fun push(item: T) = items.add(item)

  @Suppress("UNCHECKED_CAST")
  fun toArray() = items.toArray(arrayOfNulls<Any>(items.size)) as Array<T>
}
