/*
 * Flattens an ordered list of AdapterItem parts into one row sequence for RecyclerView. A position
 * is resolved by walking the parts and subtracting each part's itemCount until it falls inside
 * one. Each added part gets an onChanged callback that refreshes the whole list. Clearing or
 * replacing the parts removes those callbacks, so removed parts no longer refresh this adapter.
 * View types are the rows' layout resource ids.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of parts (rows and expandable groups), flattened into rows.
 * The type parameter is only a label of what the list holds.
 */
open class ItemAdapter<T> : RecyclerView.Adapter<ItemViewHolder>() {

    private val groups = mutableListOf<AdapterItem>()

    fun add(group: AdapterItem) {
        // A change in any part refreshes every row; the adapter sends no finer notifications.
        group.onChanged = { notifyDataSetChanged() }
        groups.add(group)
        notifyDataSetChanged()
    }

    fun addAll(newGroups: Collection<AdapterItem>) {
        newGroups.forEach { group ->
            group.onChanged = { notifyDataSetChanged() }
            groups.add(group)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        groups.forEach { it.onChanged = null }
        groups.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces every part with the given ones.
     */
    fun update(newGroups: Collection<AdapterItem>) {
        groups.forEach { it.onChanged = null }
        groups.clear()
        addAll(newGroups)
    }

    fun getItem(position: Int): BindableItem<*> {
        var index = position
        for (group in groups) {
            // Example: with parts of sizes 2 and 3, position 3 passes the first part (3 - 2 = 1)
            // and returns row 1 of the second.
            if (index < group.itemCount) return group.getItem(index)
            index -= group.itemCount
        }
        // Reached when position is at or past the total, e.g. 5 with sizes 2 and 3.
        throw IndexOutOfBoundsException("Position $position, size $itemCount")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    /**
     * The layout id is the view type, so rows with the same layout share view holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Scans the rows in order; the first one whose layout equals viewType creates the binding
        // for the new view.
        val item = (0 until itemCount).map(::getItem).first { it.getLayout() == viewType }
        // Inflated detached; RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ItemViewHolder(item.createBinding(view))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position).bindHolder(holder, position)
    }
}
