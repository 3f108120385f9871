/*
 * Binds items of type T to a view; binds casts any item to T unchecked.
 */
package unnamed

import android.view.View

interface ItemBinder<T> {
    val view: View

    fun bind(item: T)
    fun binds(item: Any) = bind(item as T)
}
