/*
 * Wraps name in a WindowedList.SubList using the given index and count.
 */
package unnamed

object BuilderFactory {
    @JvmStatic
    fun <T> createBuilder(name: WindowedList<T>, index: Int, count: Int): WindowedList<T> {
        return WindowedList.SubList(name, index, count)
    }
}
