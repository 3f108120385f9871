package unnamed

import com.valvavan.components.list.adapters.GenericExpandableAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.rennenia.slots.models.SlotScheduleModel

internal class SlotScheduleAdapter(factory: GenericAdapterFactory, hasExpandableList: Boolean) :
    GenericExpandableAdapter(factory, hasExpandableList) {

    /**
     * Slot models use their id and text uses its hash. Anything else falls back to position, which
     * changes when items move.
     */
    override fun getItemId(position: Int): Long {
        val data = items[position].data
        return when (data) {
            is SlotScheduleModel -> data.id.toLong()
            is CharSequence -> data.hashCode().toLong()
            else -> position.toLong()
        }
    }
}
