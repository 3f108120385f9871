/*
 * Shows an order detail screen: the layout is bound to NoCashlessOrderDetailViewModel, the view
 * model's item list is fed into a RecyclerView adapter, and a chat bubble is driven by the active
 * order group and two unread counters. onCreate first reads the detail flag from the intent, then
 * creates the view models and registers observers, and only then builds the adapter. View model
 * state is carried through the instance-state bundle by converting it to and from a map. A result
 * for request code 4 either triggers uploadReducedBill or shows an image-loading error.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.databinding.ActivityNoCashlessRestaurantOrderDetailBinding
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.OrderInProgressAdapter
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.rennenia.viewModels.order.NoCashlessOrderDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ChatBubbleConfig
import unnamed.ChatBubbleListener
import unnamed.NotificationViewModel
import unnamed.activityViewBinding
import unnamed.BundleConverter
import unnamed.booleanOrFalse
import unnamed.intOrZero
import unnamed.isStoreFlowActive

class NoCashlessOrderDetailActivity : BaseActivity() {

    private val binding: ActivityNoCashlessRestaurantOrderDetailBinding by activityViewBinding<ActivityNoCashlessRestaurantOrderDetailBinding>(
        R.layout.activity_no_cashless_restaurant_order_detail
    )

    private lateinit var viewModel: NoCashlessOrderDetailViewModel

    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel

    /**
     * Filled in onCreate from "ORDER_DETAIL_KEY" before initViewModels runs, because initViewModel
     * receives it; reading it later would pass the default false.
     */
    private var isDetailMode = false

    private lateinit var adapter: GenericAdapter

    private fun createActionListener() = object : ChatBubbleListener {
        override fun onChatOptionSelected(type: Int) {
            viewModel.onStorekeeperAction(type)
        }

        override fun onBubbleOpened() {
            /* no - op */
        }

        override fun onBubbleClosed() {
            /* no - op */
        }
    }

    /**
     * Sets the active order, then rebuilds the whole bubble configuration. The counts are
     * snapshots of the counters' current values, with null becoming 0. isFIFO is passed twice:
     * once negated after null becomes false, so null gives true, and once as is.
     */
    private fun handleUpdateCurrentActiveGroup(single: ActiveOrderGroup.Single) {
        viewModel.setActiveOrder(single.activeOrder)
        binding.buttonChat.setConfigView(
            ChatBubbleConfig(
                single.isStoreFlowActive(),
                !single.isFIFO.booleanOrFalse(),
                single.isFIFO,
                single.isPicking && single.isInStore(),
                viewModel.clientStorekeeperCounts.value.intOrZero(),
                viewModel.supportStorekeeperCounts.value.intOrZero()
            )
        )
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
            NoCashlessOrderDetailViewModel::class.java
        )
        changeOrderStateViewModel = ViewModelProvider(
            this, ValvavanApplication.instance.viewModelFactory
        ).get(ChangeOrderStateViewModel::class.java)
        setNotificationHandler(
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            ).get(NotificationViewModel::class.java)
        )
        // When the intent has no extras, initViewModel is never called. Missing id or index
        // strings become empty strings rather than null.
        intent.extras?.let { bundle ->
            viewModel.initViewModel(
                intent.getStringExtra("ORDER_ID_KEY").orEmpty(),
                intent.getStringExtra("ORDER_INDEX_KEY").orEmpty(),
                isDetailMode,
                bundle.getBoolean("ORDER_DETAIL_FORCE_CHECKOUT")
            )
        }
        subscribeViewModel()
    }

    /**
     * The adapter is assigned here, after the observers are registered in initViewModels.
     * updateItems reaches the adapter only when items are delivered, and LiveData delivers to an
     * observer only once its owner is started, which is after onCreate returns.
     */
    private fun setupAdapterAndViews() {
        adapter =
            GenericAdapter(
                OrderInProgressAdapter(
                    viewModel
                )
            )
        binding.recyclerView.adapter = adapter
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The detail mode reaches the screen through the view model (initViewModel); the layout has no
        // variable of its own for it.
        binding.buttonChat.apply {
            setVisibility(true)
            setupListener(createActionListener())
        }
    }

    private fun subscribeViewModel() {
        viewModel.setChangeOrderStateViewModel(changeOrderStateViewModel)
        viewModel.getItems().observe(this, ::updateItems)
        viewModel.orderGroupLiveData.observe(this) {
            handleUpdateCurrentActiveGroup(it)
        }
        // These observers push each counter change straight to the bubble, while
        // handleUpdateCurrentActiveGroup reads the values only once for the config.
        binding.buttonChat.let { bubble ->
            viewModel.clientStorekeeperCounts.observe(this) { counter ->
                bubble.setUnreadCount(counter)
            }
        }
        binding.buttonChat.let { bubble ->
            viewModel.supportStorekeeperCounts.observe(this) { counter ->
                bubble.setSupportChatCount(counter)
            }
        }
        subscribeViewModel(
            viewModel,
            binding.root
        )
        subscribeViewModel(
            changeOrderStateViewModel,
            binding.root
        )
    }

    private fun updateItems(list: List<GenericItem<*>>) {
        adapter.setItems(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every result, whatever the request code, so the list is redrawn even for
        // results not handled below.
        adapter.notifyDataSetChanged()
        when (requestCode) {
            // Any result other than RESULT_OK, cancellation included, shows the error.
            4 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.uploadReducedBill()
            } else {
                showError(
                    binding.root,
                    getString(R.string.error_not_load_image)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        // With no extras, the safe call yields null and the flag falls back to false.
        isDetailMode = intent.extras?.getBoolean("ORDER_DETAIL_KEY", false) ?: false
        binding.lifecycleOwner = this
        initViewModels()
        setupAdapterAndViews()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, so viewModel is already initialized when the saved map is handed to
        // it.
        viewModel.onRestoreInstanceState(BundleConverter.toMap(savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Added after super has written the framework's state, so the view model's entries are
        // merged into the same bundle.
        outState.putAll(
            BundleConverter.toBundle(viewModel.createInstanceState())
        )
    }
}
