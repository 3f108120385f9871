package unnamed

/**
 * A header row followed by its children, which show only while the group is expanded. A header
 * that is a ListenerSetter gets the group, so it can toggle it.
 */
class ExpandableGroup(private val header: BindableItem<*>, expanded: Boolean = false) : AdapterItem {

    private val children = mutableListOf<AdapterItem>()

    override var onChanged: (() -> Unit)? = null

    var isExpanded: Boolean = expanded
        set(value) {
            field = value
            onChanged?.invoke()
        }

    init {
        header.onChanged = { onChanged?.invoke() }
        (header as? ListenerSetter)?.setListener(this)
    }

    fun add(group: AdapterItem) {
        group.onChanged = { onChanged?.invoke() }
        children.add(group)
        if (isExpanded) onChanged?.invoke()
    }

    fun addAll(groups: Collection<AdapterItem>) {
        groups.forEach(::add)
    }

    fun onToggleExpanded() {
        isExpanded = !isExpanded
    }

    override val itemCount: Int
        get() = 1 + if (isExpanded) children.sumOf { it.itemCount } else 0

    override fun getItem(position: Int): BindableItem<*> {
        if (position == 0) return header
        var index = position - 1
        for (child in children) {
            if (index < child.itemCount) return child.getItem(index)
            index -= child.itemCount
        }
        throw IndexOutOfBoundsException("Position $position, size $itemCount")
    }
}
