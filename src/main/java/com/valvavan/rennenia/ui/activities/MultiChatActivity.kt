package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityMultiChatBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.detail.ItemChatOrder
import com.valvavan.rennenia.ui.viewModels.MultiChatViewModel
import com.valvavan.storekeeper.R
import unnamed.ChatOrderModel
import unnamed.SupportChatModel
import unnamed.activityViewBinding
import unnamed.openSupportChat

class MultiChatActivity : BaseActivity() {
    private val binding: ActivityMultiChatBinding by activityViewBinding(R.layout.activity_multi_chat)

    /**
     * The adapter's factory reads this flag each time it builds a row, so rows built after
     * setupChatType carry the chosen type.
     */
    private var clientChat: Boolean = false
    private lateinit var viewModel: MultiChatViewModel

    private val adapter = GenericAdapter { parent, _ ->
        ItemChatOrder(parent.context, clientChat) {
            it.order.id.let { id ->
                // 1005 is the request code for the chat screen
                launchActivityWithResult(
                    openSupportChat(
                        SupportChatModel(
                            if (clientChat) "client_storekeeper" else "support_storekeeper",
                            id
                        ), 1005
                    )
                )
            }
        }
    }

    private fun setupChatType() {
        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        binding.recyclerView.adapter = adapter

        // 0 means no chat type was passed; 2 selects the client chats
        intent.getIntExtra(
            "KEY_CHAT_TYPE",
            0
        )
            .takeIf { it != 0 }
            ?.let {
                // Any non-zero type other than 2 picks support chats, e.g. 1 gives
                // "support_storekeeper".
                clientChat = it == 2

                setTitle(
                    if (clientChat) R.string.chat_with_clients else
                        R.string.chat_with_support
                )

                binding.subtitle.setText(
                    if (clientChat) R.string.select_client_to_chat
                    else R.string.select_order_for_help
                )
            } ?: finish()
    }

    private fun setChats(chats: List<ChatOrderModel>) {
        // Each ChatOrderModel is wrapped as its own GenericItemAbstract, one row per chat.
        val list = chats.map { GenericItemAbstract(it) }
        adapter.setItems(list)
    }

    override fun subscribeViewModel(viewModel: GeneralViewModel, view: View?) {
        super.subscribeViewModel(viewModel, view)

        // Observes through the field rather than the parameter, so the field must already be
        // assigned, as onCreate does.
        this.viewModel.getOrders.observe(this) {
            setChats(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        ).get(MultiChatViewModel::class.java)

        // A missing "group_id" is passed as an empty string and the grocery flag defaults to
        // false.
        viewModel.init(
            intent.getStringExtra("group_id") ?: "",
            intent.getBooleanExtra("KEY_SOURCE_IS_GROCERY_LIST", false)
        )

        subscribeViewModel(viewModel, binding.root)
        // Runs after subscribing, so even when this finishes the activity the observer has already
        // been registered against its lifecycle.
        setupChatType()
    }
}
