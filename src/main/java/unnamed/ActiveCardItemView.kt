/*
 * Wraps an inflated data-binding layout as one list row for an active card. bind keeps the item in
 * this view and also hands it to the binding, and data reads the kept copy back.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.models.ActiveCardsResponse

class ActiveCardItemView(context: Context) : GenericItemView<ActiveCardsResponse> {

    private val binding = ActiveCardBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Set only by bind, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: ActiveCardsResponse

    init {
        // The root is inflated with a null parent and so has no layout params. They are set here:
        // full width, height sized to content.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ActiveCardsResponse) {
        this.card = item
        binding.card = item
    }

    override val data get() = card

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
