package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

/**
 * One poll question row: the question's item data under viewType, identified by the question id so
 * a replaced list keeps rows whose question stays.
 */
class PollItem(
    defaultItem: GenericItemAbstract,
    viewType: Int,
    private val questionId: Int
) : IdentifiableItem {
    override val type: Int = viewType
    override val data: Any? = defaultItem.data

    override fun getId(): String = questionId.toString()
}
