/*
 * List row view that inflates a data-bound order layout into itself, shows the view model passed
 * to bind, and turns taps on its two halves into chat requests for that order.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel
import com.valvavan.storekeeper.R

class ChatOrderItemView(context: Context, listener: ChatActionListener) : FrameLayout(context), GenericItemView<ItemChatOrderViewModel> {

    private val binding: ItemChatOrderBinding
    /**
     * Set only by bind; reading data or tapping a half before the first bind throws, because the
     * click handlers read this field at tap time.
     */
    private lateinit var viewModel: ItemChatOrderViewModel

    override fun bind(item: ItemChatOrderViewModel) {
        viewModel = item
       binding.viewModel = (viewModel)
    }

    override val data: ItemChatOrderViewModel get() {
        return viewModel
    }

    interface ChatActionListener {
        fun onChatAction(orgOrderId: String?, ChatType: String?)
    }

    init {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.view_chat_order_item, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Both halves send the same order id, each with its own fixed chat-type string.
        binding.leftLayout.setOnClickListener { listener.onChatAction(viewModel.order.id, "client_storekeeper") }
        binding.rightLayout.setOnClickListener { listener.onChatAction(viewModel.order.id, "support_storekeeper") }
    }
}
