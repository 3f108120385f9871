package unnamed

/**
 * A part of an ItemAdapter's list: a single row (BindableItem) or a group of rows
 * (ExpandableGroup). A part calls onChanged when the rows it shows change.
 */
interface AdapterItem {
    val itemCount: Int
    fun getItem(position: Int): BindableItem<*>
    var onChanged: (() -> Unit)?
}
