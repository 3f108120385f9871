/*
 * Shows an incoming order bundle on an auto-take layout and plays a sound for as long as the
 * fragment is attached. newInstance puts the OrderBundle and a background flag into the arguments,
 * and the lazy properties read them back. When the view is created, the sound starts and two view
 * models are wired up: one shared with the activity holds the current bundle, and one scoped to
 * this fragment backs the layout and logs a tracking event. The confirm button finishes the host
 * activity. Callers can chain setOnDismissAction to react when the screen goes away.
 */
package com.valvavan.rennenia.ui.fragments.order.notification.autoacceptance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R
import unnamed.AutoTakeBinding2
import unnamed.BaseScreenFragment
import unnamed.MediaNotification
import unnamed.OrderBundleViewModel
import unnamed.booleanOrFalse

class TurboAutoAcceptanceFragment : BaseScreenFragment() {

    private lateinit var viewModel: NewBundleViewModel
    private lateinit var orderViewModel: AutoTakeOrderViewModel
    private lateinit var binding: AutoTakeBinding2

    /**
     * Read lazily from the arguments that newInstance sets. It is null when no bundle was passed,
     * and then initViewModels skips every bundle-specific step.
     */
    private val orderBundle by lazy {
        arguments?.getParcelable<OrderBundle>("key_order_bundle")
    }
    /**
     * A missing argument becomes false through booleanOrFalse, so closing then just finishes the
     * activity.
     */
    private val isAppInBackground by lazy {
        arguments?.getBoolean("key_app_in_background").booleanOrFalse()
    }

    // Sound played while this screen is shown
    private val storekeeperMediaNotification by lazy {
        MediaNotification(R.raw.perfect_match)
    }

    /**
     * Set through setOnDismissAction and invoked from onDetach.
     */
    private var onDismissAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoTakeBinding2.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        setupViews()
    }

    /**
     * Every way out of this screen passes through here, so the sound always stops; the dismiss
     * callback runs unless the activity is only being recreated for a configuration change.
     */
    override fun onDetach() {
        storekeeperMediaNotification.stop()
        if (activity?.isChangingConfigurations != true) {
            onDismissAction?.invoke()
        }
        super.onDetach()
    }

    private fun initViewModels() {

        // Playback starts before the view models are fetched, and only onDetach stops it.
        storekeeperMediaNotification.play()

        // Activity-scoped, so the currentBundle written below is shared with anything else that
        // gets NewBundleViewModel from the same activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(NewBundleViewModel::class.java)

        // Fragment-scoped, so its state lives and ends with this screen.
        orderViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(AutoTakeOrderViewModel::class.java)


        binding.viewModel = orderViewModel
        // Lets LiveData expressions in the layout observe with this fragment's lifecycle.
        binding.lifecycleOwner = this

        orderBundle?.let { bundle ->
            binding.setAutoTakeEnabled(orderViewModel.isAcceptationEnabled())
            viewModel.currentBundle = OrderBundleViewModel(bundle)
            orderViewModel.setBundle(bundle)
            // The event is tagged with the simple class name "TurboAutoAcceptanceFragment" and
            // carries the extras held by the shared view model.
            orderViewModel.trackEvent(
                OrderBundleViewModel(bundle),
                TurboAutoAcceptanceFragment::class.java.simpleName,
                viewModel.getBundleExtras()
            )
        }
    }

    private fun setupViews() {
        binding.confirmButton.setOnClickListener {
            onCloseClick(this)
        }
        binding.statusChip.typeface = ResourcesCompat.getFont(binding.statusChip.context, R.font.poppins_semibold)
    }

    private fun onCloseClick(fragment: TurboAutoAcceptanceFragment) {
        // When the app was in the background, SplashActivity is started before the finish. Closing
        // this screen then opens the app instead of only ending this activity.
        if (fragment.isAppInBackground) {
            fragment.navigateToSplash()
        }
        fragment.requireActivity().finish()
    }

    private fun navigateToSplash() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts the splash screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * These argument keys must match the ones the lazy properties read.
     */
    fun newInstance(bundle: OrderBundle, isAppInBackground: Boolean): TurboAutoAcceptanceFragment {
        val fragment = TurboAutoAcceptanceFragment()
        val bundleArgs = Bundle()
        bundleArgs.putParcelable("key_order_bundle", bundle)
        bundleArgs.putBoolean("key_app_in_background", isAppInBackground)
        fragment.arguments = bundleArgs
        return fragment
    }

    /**
     * Returns the same fragment, so the call can be chained after newInstance.
     */
    fun setOnDismissAction(action: () -> Unit): TurboAutoAcceptanceFragment {
        onDismissAction = action
        return this
    }

}
