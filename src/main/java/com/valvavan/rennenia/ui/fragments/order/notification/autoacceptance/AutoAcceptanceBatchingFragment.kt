/*
 * Shows a notification screen for an auto-accepted order bundle in batching mode: it plays a
 * sound, binds the bundle to the layout and lists the notified route stops as cards. The bundle
 * and an "app was in background" flag come from the fragment arguments. onViewCreated runs
 * setUpOrder, which wires the view models and order data, and then setUpViews, which wires the
 * buttons and the list. NewBundleViewModel is scoped to the activity, so the bundle stored in it
 * is shared with whatever reads it there. AutoTakeOrderViewModel belongs to this fragment only.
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
import unnamed.CopyNotifyBindingBase
import unnamed.MediaNotification
import unnamed.NoArgFunction
import unnamed.OrderBundleViewModel
import unnamed.BatchingStopInfoItemView
import unnamed.buildNotifiedCards
import unnamed.booleanOrFalse

class AutoAcceptanceBatchingFragment : BaseScreenFragment() {

    /**
     * Read once, lazily, from the arguments; Bundle.getBoolean already yields false when the key
     * is absent.
     */
    private val isAppInBackGround: Boolean by lazy { arguments?.getBoolean(KEY_IN_BACKGROUND).booleanOrFalse() }

    /**
     * Null when there are no arguments or no bundle under the key; setUpOrder then skips all order
     * binding.
     */
    private val orderModel: OrderBundle? by lazy { arguments?.getParcelable(KEY_ORDER_BUNDLE) }

    private lateinit var viewModel: NewBundleViewModel
    private lateinit var orderViewModel: AutoTakeOrderViewModel

    /**
     * Runs on detach unless the activity is only being recreated for a configuration change.
     */
    private var detachAction: NoArgFunction<Unit>? = null

    private val storekeeperMediaNotification by lazy { MediaNotification(R.raw.perfect_match) }

    private var orderData: OrderBundleViewModel? = null
    private lateinit var binding: CopyNotifyBindingBase

    /**
     * Lazy, so it is first created when setUpViews assigns it to the list.
     */
    private val batchAdapter by lazy { GenericAdapter(::createItemView) }

    companion object {
        private const val KEY_IN_BACKGROUND = "key_app_in_background"
        private const val KEY_ORDER_BUNDLE = "key_order_bundle"

        /**
         * viewType is ignored, so every row is a BatchingStopInfoItemView.
         */
        private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> = BatchingStopInfoItemView(parent.context)

        /**
         * If the screen was opened while the app was in background, the splash starts in a new
         * task before the host activity finishes; otherwise the activity just finishes. The
         * clicked view is unused.
         */
        private fun onCloseClicked(watchingFragment: AutoAcceptanceBatchingFragment, v: View) {
            if (watchingFragment.isAppInBackGround) watchingFragment.navigateToSplash()

            watchingFragment.requireActivity().finish()
        }
    }

    /**
     * Builds a new fragment rather than configuring this one; the two arguments are read back
     * lazily by orderModel and isAppInBackGround.
     */
    fun newInstance(bundle: OrderBundle, appInBackground: Boolean) = AutoAcceptanceBatchingFragment().apply {
        arguments = Bundle().apply {
            putParcelable(KEY_ORDER_BUNDLE, bundle)
            putBoolean(KEY_IN_BACKGROUND, appInBackground)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CopyNotifyBindingBase.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Stops the sound that setUpOrder started.
        storekeeperMediaNotification.stop()

        // "!= true" also passes when the activity is null, so the callback is skipped only during
        // a configuration change.
        if (activity?.isChangingConfigurations != true) detachAction?.invoke()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpOrder()
        setUpViews()
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setDetachListener(action: NoArgFunction<Unit>): AutoAcceptanceBatchingFragment {
        detachAction = action
        return this
    }

    private fun setUpOrder() {
        // The sound plays even when no bundle arrives, because this call comes before the null
        // check below.
        storekeeperMediaNotification.play()

        viewModel =
            ViewModelProvider(requireActivity(), ValvavanApplication.instance.appComponent.viewModelFactory)[NewBundleViewModel::class.java]
        orderViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)[AutoTakeOrderViewModel::class.java]

        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // With no bundle, the binding gets no data, the list stays empty and no event is tracked.
        val order = orderModel ?: return

        orderData = OrderBundleViewModel(order)

        binding.viewModel = orderData
        binding.autoAccept = orderViewModel.isAcceptationEnabled()

        // Stores a second OrderBundleViewModel built from the same order, separate from orderData.
        viewModel.currentBundle = OrderBundleViewModel(order)
        orderViewModel.setBundle(order)

        updateOrder(orderData)
    }

    private fun setUpViews() {
        with(binding) {
            backButton.setOnClickListener { onCloseClicked(this@AutoAcceptanceBatchingFragment, it) }
            recyclerView.adapter = batchAdapter
            scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    private fun populateItems(order: OrderBundleViewModel) {
        // If getNotifiedRoutes returns null, orEmpty sets an empty list, which clears any earlier
        // cards.
        batchAdapter.setItems(order.getNotifiedRoutes()?.buildNotifiedCards(order.getCurrentOrders())?.map {
            // 25002 is the view type of the batching cards
            GenericItemAbstract(it, 25002)
        }.orEmpty())
    }

    private fun updateOrder(orderData: OrderBundleViewModel?) {
        orderData ?: return

        populateItems(orderData)

        // Tracking runs after the cards are set and passes the extras held by the activity-scoped
        // view model.
        orderData.let { data ->
            orderViewModel.trackEvent(
                data,
                javaClass.simpleName,
                viewModel.getBundleExtras()
            )
        }
    }

    private fun navigateToSplash() {
        val splashIntent = Intent(requireContext(), SplashActivity::class.java)
        // NEW_TASK lets the splash start even when the host activity is finishing.
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(splashIntent)
    }
}
