/*
 * Wraps any value as a list item whose type is always zero.
 */
package unnamed

import com.valvavan.components.list.items.GenericItem

public class DataHolder(data: Any) : GenericItem<Any> {

    public override val data: Any
    public override val type: Int = 0

    init {
        this.data = data
    }
}
