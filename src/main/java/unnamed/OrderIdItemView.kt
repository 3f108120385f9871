/*
 * Shows an order id as a list item whose text reports taps to a listener. bind stores the id and
 * setListener stores the receiver. A click on the text calls onOrderClicked with the stored id.
 * Both bind and setListener must run before the first click, or the lateinit access throws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class OrderIdItemView(context: Context) : GenericItemView<String> {

    private val binding: NoAnswerStartBinding = NoAnswerStartBinding
        .inflate(LayoutInflater.from(context), null, false)

    private lateinit var orderId: String
    private lateinit var listener: DetailOrderListener
    init {
        val params = binding.root.setMatchWidthLayoutParams()
        val headSize = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val tailSize = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Left and right margins get the large spacing, and top and bottom get the medium one.
        params.setMargins(headSize, tailSize, headSize, tailSize)
        binding.noAnswerText.setOnClickListener { view ->
            notifyOrderClicked(view)
        }
    }

    /**
     * The clicked view is ignored; only the stored id is reported, so the last bind decides what a
     * click sends.
     */
    private fun notifyOrderClicked(view: View){
        listener.onOrderClicked(orderId)
    }

    fun setListener(listener:DetailOrderListener){
        this.listener=listener
    }

    override fun bind(item: String) {
        this.orderId = item
    }

    override val data: String get() {
        return orderId
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

}
