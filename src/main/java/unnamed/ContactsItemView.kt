/*
 * Item view for a contacts row that inflates its layout to fill the parent and shows its button
 * only when a click listener is set.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView

class ContactsItemView(context: Context) : GenericItemView<Unit> {
    private val binding: ItemContactUserBinding = ItemContactUserBinding.inflate(LayoutInflater.from(context))

    var clickListener: (() -> Unit)? = null

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override val view: View
        get() = binding.root

    override val data: Unit
        get() {
            reset()
            return Unit
        }

    override fun setSelected(selected: Boolean) {
    }

    fun reset() {

    }

    private fun onContactClick(view: View) {
        clickListener?.invoke()
    }

    override fun bind(item: Unit) {
        binding.button.apply {
            // Visibility is decided at bind time, so clickListener must be set before bind for the
            // button to show.
            visibility = if (clickListener != null) View.VISIBLE else View.GONE

            // The listener is looked up on each click, so a listener replaced after bind is the
            // one invoked.
            setOnClickListener { onContactClick(it) }
        }
    }
}
