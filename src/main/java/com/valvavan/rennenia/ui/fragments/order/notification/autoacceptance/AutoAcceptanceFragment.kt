/*
 * Shows the notification screen for an auto-accepted order bundle. It plays a sound, binds the
 * bundle and lists its current orders as stop cards. Unlike the batching screen, it also observes
 * a NotifyExperiment state from the activity-scoped NewBundleViewModel. Each emission is stored in
 * mapState, updates the header flags and re-renders the cards from viewModel.currentBundle with
 * the experiment copied into each card. Cards are only rendered while the bundle's batching value
 * is false. setUpViewModels must run from onViewCreated because its observer uses
 * viewLifecycleOwner.
 */
package com.valvavan.rennenia.ui.fragments.order.notification.autoacceptance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentAutoAcceptanceBinding
import unnamed.MediaNotification
import unnamed.NoArgFunction
import unnamed.NotifyExperiment
import unnamed.OrderBundleViewModel
import unnamed.StopInfoItemView
import unnamed.booleanOrFalse
import unnamed.buildOrderCards
import unnamed.toNotifyFlags
import unnamed.toShowSettingsMap

class AutoAcceptanceFragment : BaseScreenFragment() {

    private val isAppInBackGround: Boolean by lazy { arguments?.getBoolean(KEY_IN_BACKGROUND).booleanOrFalse() }

    private val orderModel: OrderBundle? by lazy { arguments?.getParcelable(KEY_ORDER_BUNDLE) }

    private lateinit var viewModel: NewBundleViewModel
    private lateinit var orderViewModel: AutoTakeOrderViewModel

    private var detachAction: NoArgFunction<Unit>? = null

    private val storekeeperMediaNotification by lazy { MediaNotification(R.raw.perfect_match) }

    private lateinit var binding: FragmentAutoAcceptanceBinding

    /**
     * Last experiment received from getNotificationState. During the first setup it is still null,
     * because the observer is registered after the render and the tracking call, so those get
     * plain cards and an empty map.
     */
    private var mapState: NotifyExperiment? = null
    private var orderData: OrderBundleViewModel? = null

    private val adapter by lazy { GenericAdapter(::createItemView) }

    companion object {
        private const val KEY_IN_BACKGROUND = "key_app_in_background"
        private const val KEY_ORDER_BUNDLE = "key_order_bundle"

        /**
         * viewType is ignored, so every row is a StopInfoItemView.
         */
        private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> = StopInfoItemView(parent.context)

        /**
         * Starts the splash in a new task first when the app was in background, then finishes the
         * host activity either way.
         */
        private fun onCloseClicked(watchingFragment: AutoAcceptanceFragment, v: View) {
            if (watchingFragment.isAppInBackGround) watchingFragment.navigateToSplash()

            watchingFragment.requireActivity().finish()
        }
    }

    /**
     * Returns a new fragment whose arguments are later read lazily by orderModel and
     * isAppInBackGround.
     */
    fun newInstance(bundle: OrderBundle, appInBackground: Boolean) = AutoAcceptanceFragment().apply {
        arguments = Bundle().apply {
            putParcelable(KEY_ORDER_BUNDLE, bundle)
            putBoolean(KEY_IN_BACKGROUND, appInBackground)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutoAcceptanceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        storekeeperMediaNotification.stop()

        // Also runs when the activity is null; it is skipped only while the activity is changing
        // configuration.
        if (activity?.isChangingConfigurations != true) detachAction?.invoke()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewModels()
        setUpViews()
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setDetachListener(action: NoArgFunction<Unit>): AutoAcceptanceFragment {
        detachAction = action
        return this
    }

    private fun setUpViewModels() {
        // Plays before the bundle check, so the sound plays even without an order.
        storekeeperMediaNotification.play()

        viewModel =
            ViewModelProvider(requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory)[NewBundleViewModel::class.java]
        orderViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)[AutoTakeOrderViewModel::class.java]

        binding.lifecycleOwner = this

        // Called before the observer below is attached.
        viewModel.updateNotificationState(true)

        val order = orderModel
        if (order != null) {
            orderData = OrderBundleViewModel(order)

            binding.viewModel = orderData
            binding.setAccepted(orderViewModel.isAcceptationEnabled())

            // A separate OrderBundleViewModel from orderData; updateMapState later re-renders from
            // this one.
            viewModel.currentBundle = OrderBundleViewModel(order)
            orderViewModel.setBundle(order)

            updateOrder(orderData)

            orderData?.let {
                orderViewModel.trackEvent(it, javaClass.simpleName, mapState?.toShowSettingsMap() ?: emptyMap())
            }
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed and no render
        // touches a dead binding.
        viewModel.getNotificationState().observe(viewLifecycleOwner) { state ->
            updateMapState(state)
        }
    }

    private fun setUpViews() {
        with(binding) {
            backButton.setOnClickListener { onCloseClicked(this@AutoAcceptanceFragment, it) }
            recyclerView.adapter = adapter
            orderViewModel.isAcceptationEnabled().booleanOrFalse()
        }
    }

    private fun renderItems(order: OrderBundleViewModel) {
        // Each card is copied with experiment set to the current mapState; while mapState is null
        // the card is used unchanged.
        adapter.setItems(order.getCurrentOrders().buildOrderCards(true).map { item ->
            GenericItemAbstract(
                mapState?.let { map -> item.copy(experiment = map) }
                    ?: item
            )
        })
    }

    private fun renderIfPending(order: OrderBundleViewModel) {
        // Renders only on an explicit false: a batching value of true, or null because nothing is
        // set yet, leaves the list as it was.
        if (order.getBatching().value == false) {
            renderItems(order)
        }
    }

    private fun updateOrder(orderData: OrderBundleViewModel?) {
        // A null bundle renders nothing.
        orderData ?: return

        renderIfPending(orderData)
    }

    /**
     * Every new experiment replaces the previous one, updates the header and then re-renders.
     */
    private fun updateMapState(experiment: NotifyExperiment) {
        mapState = experiment
        binding.ordersHeader.setComponentsHeader(toNotifyFlags(experiment))

        // A null currentBundle, for example when no order argument was given, skips the re-render.
        viewModel.currentBundle?.let {
            updateOrder(it)
        }
    }

    private fun navigateToSplash() {
        // NEW_TASK lets the splash start while the host activity is finishing.
        val splashIntent = Intent(requireContext(), SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(splashIntent)
    }
}
