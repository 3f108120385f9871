/*
 * Lists orders in progress so the user can open a support chat for each one. OrderTarget delivers
 * incoming orders through onIncomingOrders; each delivery hides the loading state, builds a header
 * plus one chat row per active order, and replaces the adapter's contents. The adapter's factory
 * tells the two row kinds apart by view type 1, and a chat row's action listener turns its order
 * id and chat type into a StartActivityModel passed to openChat.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel
import com.valvavan.storekeeper.R
import unnamed.SupportParameters
import unnamed.ChatOrderItemView
import unnamed.HeaderTextItem
import unnamed.HeaderTextItemView
import unnamed.OrderTarget
import unnamed.buildSupportModel

class ChatHomeFragment: OrderTarget() {

    private val chatAdapter: GenericAdapter by lazy {
        GenericAdapter(::createChatItemView)
    }

    private lateinit var viewRoot: View
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The recycler view is looked up and given the adapter as soon as the layout is inflated,
        // so onIncomingOrders can fill it later.
        viewRoot = inflater.inflate(R.layout.fragment_chat, container, false).also {
            recyclerView = it.findViewById(R.id.recyclerView_chats)
            recyclerView.adapter = chatAdapter
        }

        return viewRoot
    }

    // region Load orders
    override fun onIncomingOrders(incomingOrders: IncomingOrders) {
        // Called before the list is built, so the loading state ends even when there are no active
        // orders and only the header is shown.
        showLoading(false)

        val list = arrayListOf<GenericItem<*>>()
        // The header always comes first; with three active orders the list holds four items.
        list.add(createOrdersHeader())

        // view type 1 renders a chat order row
        incomingOrders.activeOrders.forEach { order ->
            list.add(GenericItemAbstract(
                ItemChatOrderViewModel(order),
                1
            ))
        }

        // Replaces rather than appends, so repeated deliveries never duplicate rows.
        updateList(list)
    }
    // endregion

    // region Views
    override fun getRootView(): View {
        return viewRoot
    }

    /**
     * Returns 0 as the title resource.
     */
    override fun getTitleRes(): Int = 0

    override fun getContainer(): Int {
        return R.id.main_container
    }

    private fun createChatItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        // Only view type 1 gets a chat row; any other type gets HeaderTextItemView.
        return if (viewType == 1) {
            ChatOrderItemView(parent.context, object : ChatOrderItemView.ChatActionListener {
                override fun onChatAction(orgOrderId: String?, ChatType: String?) {
                    // A null order id or chat type becomes an empty string before the model is
                    // built.
                    openChat(createChatModel(orgOrderId.orEmpty(), ChatType.orEmpty()))
                }
            })
        } else {
            HeaderTextItemView(parent.context)
        }
    }
    // endregion

    // region Models
    private fun createChatModel(
        orderId: String,
        chatType: String
    ): StartActivityModel {
        // SupportParameters takes chatType before orderId, the reverse of this method's parameters.
        return buildSupportModel(SupportParameters(chatType, orderId, false), 0)
    }

    /**
     * Builds a bold, start-aligned header in the largest heading size with medium padding above
     * and below.
     */
    private fun createOrdersHeader(): GenericItemAbstract {
        val item: HeaderTextItem = HeaderTextItem(getString(R.string.chat_home_orders_in_progress))
            .withTextSize(R.dimen.font_h1_super)
            .withPaddingTop(R.dimen.spacing_medium)
            .withPaddingBottom(R.dimen.spacing_medium)
            .withBold(true)
            .withGravity(Gravity.START)

        return GenericItemAbstract(item)
    }
    // endregion

    private fun updateList(list: ArrayList<GenericItem<*>>) {
        chatAdapter.apply {
            // Clearing before adding keeps the adapter holding only the latest IncomingOrders.
            clearAll()
            addItems(list)
        }
    }
}
