/*
 * Shows a notified bundle of orders as a list of stop cards, plus an optional banner for extra
 * mission or quick rewards, all driven by an activity-scoped NewBundleViewModel. observeViewModel
 * gets the view model, starts its updates and sends its LiveData events into refreshState.
 * refreshState attaches the single shared adapter either to the plain list or to the inflated
 * batching timeline, fills it with order cards or route cards, and then binds the reward banner.
 * applyBatch stores the latest NotifyExperiment, and every later rebuild copies it into each card.
 * Because binding is lateinit, onCreateView must run before anything else touches it.
 */
package com.valvavan.rennenia.ui.fragments.order.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.order.taken.AutoTakeDialog
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import androidx.core.content.ContextCompat
import unnamed.FragmentBundleNotificationBinding
import unnamed.HtmlUtils
import unnamed.NotifyExperiment
import unnamed.OrderBundleViewModel
import unnamed.OrderComplexModel
import unnamed.StopInfoItemView
import unnamed.BatchingStopInfoItemView
import unnamed.buildBatchingCards
import unnamed.buildOrderCards
import unnamed.doubleOrZero
import unnamed.formatPrice
import unnamed.intOrZero
import unnamed.tintDrawableRes
import unnamed.toNotifyFlags

/**
 * Pantalla para visualizar una notificación de batch (bundle de órdenes).
 */
class BundleNotificationFragment : BaseScreenFragment() {

    private lateinit var binding: FragmentBundleNotificationBinding
    /**
     * Assigned in observeViewModel, which runs before any observer or click can read it.
     */
    private lateinit var viewModel: NewBundleViewModel
    private var takeDialog: AutoTakeDialog? = null
    /**
     * Holds the flag from the last refreshState call. It is true only after the countdown reaches
     * zero, and every other refresh resets it to false.
     */
    private var batchingEnabled = false
    /**
     * Latest experiment from the notification state. While it is non-null, it replaces the
     * experiment of every card built in bindItems and bindRoutes.
     */
    private var selectedBatch: NotifyExperiment? = null

    /**
     * One adapter is created on first use and shared by the plain list and the batching timeline,
     * so setItems reaches whichever RecyclerView it was attached to.
     */
    private val adapterDelegate by lazy {
        GenericAdapter(::createItemView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBundleNotificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because it assigns viewModel and wires the data-binding variables.
        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The reject chip first ignores the bundle and then fires the screen-display tracking
        // event.
        binding.chipNotifierTimerReject.setOnClickListener {
            viewModel.onIgnoreBundle()
            viewModel.trackBundleScreenDisplayed()
        }
    }

    private fun observeViewModel() {
        // Scoping to the activity means the same instance outlives this fragment's view and is
        // shared with the activity's other fragments.
        viewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance.viewModelFactory
        )[NewBundleViewModel::class.java]

        binding.viewModel = viewModel
        // Lets data-binding expressions in the layout observe LiveData. The owner is the fragment
        // itself, not viewLifecycleOwner.
        binding.lifecycleOwner = this

        // Called on every onViewCreated, before the observers below attach.
        viewModel.subscribe()

        viewModel.bundlesUpdated.observe(viewLifecycleOwner) {
            refreshState()
        }

        viewModel.progressCountDown.observe(viewLifecycleOwner) {
            // Only an exact zero refreshes with batchingEnabled set to true; null or any other
            // tick is ignored.
            if (it != null && it == 0) refreshState(true)
        }

        viewModel.isCountDownFinishedLiveData.observe(viewLifecycleOwner) {
            if (it) takeDialog?.dismiss()
        }

        // Each emitted experiment goes through applyBatch, which also triggers a full refresh.
        viewModel.getNotificationState().observe(viewLifecycleOwner) {
            applyBatch(it)
        }
    }

    /**
     * Type 25002 is the type that bindRoutes sets. Any other type, including the default used by
     * bindItems, gets a plain StopInfoItemView.
     */
    private fun createItemView(parent: ViewGroup, itemType: Int): GenericItemView<*> {
        return when (itemType) {
            // 25002: batching route items
            25002 -> BatchingStopInfoItemView(parent.context)
            else -> StopInfoItemView(parent.context)
        }
    }

    private fun getAdapter(): GenericAdapter {
        return adapterDelegate
    }

    private fun bindOrderComplex() {
        with(binding) {
            // When the bundle has no complex model, nothing here runs and the banner keeps its
            // previous state.
            viewModel?.complexOrderModel?.let {

                // The banner shows only when the icon id passed through intOrZero is positive. The
                // icon is null when no reward case matches.
                constraintLayoutOrderComplex.isVisible = getOrderComplexIcon(it).intOrZero() > 0

                // getBackgroundColor returns null in the no-match case, and that null is passed to
                // tintDrawableRes as it is.
                constraintLayoutOrderComplex.background.tintDrawableRes(
                    requireContext(), getBackgroundColor(it)
                )

                // The triple is destructured into title, description and text color. When no case
                // matches this block is skipped and the old texts stay.
                getOrderComplexInfo(it)?.let { (actionTitle, description, actionTextColor) ->
                    actionText.text = actionTitle
                    actionText.setTextColor(actionTextColor)
                    // The description string is parsed as HTML and shown as styled spans.
                    titleText.text = HtmlUtils.toSpanned(description)
                }

                getOrderComplexIcon(it)?.let { drawable ->
                    imageView.setImageResource(drawable)
                }
            }
        }
    }

    /**
     * Mission means a count above 1; quick means a reward above 0.0. Mission 3 with quick 0.0
     * picks mission; mission 1 with quick 2.5 picks quick; mission 3 with quick 2.5 picks both;
     * mission 1 with quick 0.0 returns null. The cases cannot overlap, so branch order does not
     * change the result. getBackgroundColor and getOrderComplexIcon repeat these exact conditions,
     * so all three must change together.
     */
    private fun getOrderComplexInfo(orderModel: OrderComplexModel): Triple<String, String, Int>? = when {
        // mission && !quick
        orderModel.missionExtraOrder.intOrZero() > 1
                && orderModel.quickRewardExtraOrder.doubleOrZero() == 0.0 -> {
            Triple(
                getString(
                    R.string.copy_title_order_complex_mission
                ), getString(
                    R.string.copy_description_order_complex_mission, orderModel.missionExtraOrder
                ), ContextCompat.getColor(
                    requireActivity(), R.color.pastel_highlight
                )
            )
        }
        // quick && !mission
        orderModel.quickRewardExtraOrder.doubleOrZero() > 0.0
                && orderModel.missionExtraOrder.intOrZero() <= 1 -> {
            // Only the quick reward is formatted as a price. The mission count is passed raw.
            Triple(
                getString(
                    R.string.copy_title_order_complex_quick
                ), getString(
                    R.string.copy_description_order_complex_quick,
                    orderModel.quickRewardExtraOrder.doubleOrZero().formatPrice()
                ), ContextCompat.getColor(
                    requireActivity(), R.color.pastel_positive
                )
            )
        }
        // quick n mission
        orderModel.quickRewardExtraOrder.doubleOrZero() > 0.0
                && orderModel.missionExtraOrder.intOrZero() > 1 -> {
            Triple(
                getString(
                    R.string.copy_title_order_complex_mission_quick
                ), getString(
                    R.string.copy_description_order_complex_mission_quick,
                    orderModel.missionExtraOrder,
                    orderModel.quickRewardExtraOrder.doubleOrZero().formatPrice()
                ), ContextCompat.getColor(
                    requireActivity(), R.color.border_A
                )
            )
        }

        else -> null
    }

    /**
     * Returns a color resource id for the same three cases as getOrderComplexInfo.
     */
    private fun getBackgroundColor(model: OrderComplexModel): Int? = when {
        // mission && !quick
        model.missionExtraOrder.intOrZero() > 1
                && model.quickRewardExtraOrder.doubleOrZero() == 0.0 -> R.color.primary_highlight
        // !mission && quick
        model.quickRewardExtraOrder.doubleOrZero() > 0.0
                && model.missionExtraOrder.intOrZero() <= 1 -> R.color.primary_positive
        // mission && quick
        model.quickRewardExtraOrder.doubleOrZero() > 0.0
                && model.missionExtraOrder.intOrZero() > 1 -> R.color.content_C
        else -> null
    }

    /**
     * Returns a drawable id for the same three cases. Whether it is null also controls the
     * banner's visibility in bindOrderComplex.
     */
    private fun getOrderComplexIcon(model: OrderComplexModel): Int? = when {
        // mission && !quick
        model.missionExtraOrder.intOrZero() > 1
                && model.quickRewardExtraOrder.doubleOrZero() == 0.0 -> R.drawable.ic_star_coin
        // !mission && quick
        model.quickRewardExtraOrder.doubleOrZero() > 0.0
                && model.missionExtraOrder.intOrZero() <= 1 -> R.drawable.ic_coin_cash
        // mission && quick
        model.quickRewardExtraOrder.doubleOrZero() > 0.0
                && model.missionExtraOrder.intOrZero() > 1 -> R.drawable.ic_star_and_dollar
        else -> null
    }

    /**
     * Non-batching path: every current order becomes a card with the default item type, so
     * createItemView builds StopInfoItemView for it.
     */
    private fun bindItems(model: OrderBundleViewModel) {
        getAdapter().setItems(
            model.getCurrentOrders().buildOrderCards(true).map {
                GenericItemAbstract(
                    data = (selectedBatch?.let { batch -> it.copy(experiment = batch) } ?: it))
            })
    }

    private fun showBatchingTimeline() {
        // Scrolls to the top, switches the swipe button text, then reveals the timeline.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.orderSwipeButton.setText(R.string.copy_accept_batching_no_auto_accept)
        // When viewStub is null, inflation is skipped, so repeated calls only reattach the
        // adapter.
        binding.innerBinding.viewStub?.inflate()
        binding.innerBinding.root.findViewById<RecyclerView>(R.id.recyclerView_batch_timeline).adapter =
            getAdapter()
    }

    private fun bindAdapter(model: OrderBundleViewModel) {
        // Batching null or false both fall back to the plain list.
        if (model.getBatching().getValue() == true) {
            showBatchingTimeline()
        } else {
            binding.recyclerView.adapter = getAdapter()
        }
    }

    private fun bindContent(model: OrderBundleViewModel, batchingEnabled: Boolean) {
        bindItemsByMode(model, batchingEnabled)
    }

    private fun bindItemsByMode(model: OrderBundleViewModel, batchingEnabled: Boolean) {
        // Uses the same batching test as bindAdapter, so the item kind matches the list that was
        // attached.
        if (model.getBatching().getValue() == true) {
            bindRoutes(model, batchingEnabled)
        } else {
            bindItems(model)
        }
    }

    /**
     * Route cards are built from the notified routes and the current orders and tagged type 25002.
     * A null route list leaves the adapter empty.
     */
    private fun bindRoutes(model: OrderBundleViewModel, batchingEnabled: Boolean) {
        getAdapter().setItems(model.getNotifiedRoutes()?.buildBatchingCards(
            model.getCurrentOrders(), batchingEnabled)?.map {
                GenericItemAbstract(
                    data = (selectedBatch?.let { batch -> it.copy(experiment = batch) } ?: it),
                    type = 25002)
            } ?: emptyList())
    }

    private fun applyBatch(batch: NotifyExperiment) {
        // Stored before refreshing so that the rebuilt cards pick it up.
        selectedBatch = batch
        binding.headerNotifyOrders.setComponentsHeader(toNotifyFlags(batch))
        refreshState()
    }

    /**
     * Defaults to false, so only the zero-countdown observer passes true.
     */
    private fun refreshState(batchingEnabled: Boolean = false) {
        this.batchingEnabled = batchingEnabled
        // Reassigning the binding variable makes the layout read the view model's values again.
        binding.viewModel = viewModel
        // Without a current bundle, only the reward banner is bound.
        viewModel.currentBundle?.let {
            bindAdapter(it)
            bindContent(it, this.batchingEnabled)
            if (it.getBatching().getValue() == true) {
                showBatchingTimeline()
            }
        }
        // Runs on every refresh, whether or not a bundle exists.
        bindOrderComplex()
    }
}
