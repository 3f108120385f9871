/*
 * List iterator over one element: next and previous call a() or b(), adjust c() by one through e,
 * and always return element.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a

@Suppress("EqualsOrHashCode")
class SingleElementListIterator<out E>(
    private val element: E,
    index: Int
) : a<E>(index, 1) {
    override fun next(): E {
        a()
        e(c() + 1)
        return element
    }

    override fun previous(): E {
        b()
        e(c() - 1)
        return element
    }
}
