/*
 * Shows a non-cancelable dialog for an auto-taken order bundle, playing a sound when its content
 * is set up and stopping it on dismissal. onCreate reads the bundle, background flag and
 * details-only flag from the arguments, wraps the bundle in OrderBundleViewModel, records a
 * tracking event and picks the initial mode. setupContentView later wires the buttons and the
 * recycler. The dialog switches between a summary mode with one numbered row per store and a
 * details mode with customer and payment data, and bindOrders checks detailsShown to choose the
 * rows.
 */
package com.valvavan.rennenia.ui.dialogs.order.taken

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel
import com.valvavan.storekeeper.R
import unnamed.BindableItemView
import unnamed.LayoutItemView
import unnamed.OrderBundleViewModel
import unnamed.OrderDetailsBinding
import unnamed.OrderStoreItemModel
import unnamed.RemoteConfig
import unnamed.MediaNotification
import unnamed.booleanOrFalse

class AutoTakeDialog : BaseBindingDialogFragment<OrderDetailsBinding>() {

    override fun getLayoutId() = R.layout.dialog_auto_take

    /**
     * True when the arguments say the app was in the background; the take button then also
     * launches the splash screen.
     */
    private var inBackground: Boolean = false
    private lateinit var orderBundle: OrderBundleViewModel
    private var message: String? = null

    private val mediaNotification: MediaNotification by lazy { MediaNotification(R.raw.perfect_match) }

    /**
     * Reassigned by setDetailsMode, since each mode needs its own row view type.
     */
    private var adapter = GenericAdapter { parent, _ ->
        BindableItemView(parent.context) }

    private var onTakeCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var orderViewModel: AutoTakeOrderViewModel

    /**
     * Set from the arguments; in this mode the dialog opens straight into details, the take button
     * runs onTakeCallback and back closes the dialog.
     */
    private var showOnlyDetails = false

    private var detailsShown = false

    /**
     * Builds the plural message from the number of current orders; for example, 3 orders selects
     * the quantity form for 3. In summary mode a FIFO notification lists only the first order;
     * otherwise orders A, B and C become rows 1, 2 and 3, with only C marked last. In details mode
     * the rows come from orderViewModel and the customer fields are filled.
     */
    private fun bindOrders(order: OrderBundleViewModel) {
        val ordersSize = order.getCurrentOrders().size

        message = context!!.resources.getQuantityString(R.plurals.message_dialog_autotake, ordersSize, ordersSize)

        val orders: List<Order> =
            if (order.isFifoNotification()) {
                listOf(order.getCurrentOrders()[0])
            } else {
                order.getCurrentOrders()
            }
        if (detailsShown) {
            adapter.items = orderViewModel.getGenericItems(orderBundle)
            bindOrderDetails()
        } else {
            adapter.items = orders.mapIndexed { index, it ->
                GenericItemAbstract(OrderStoreItemModel(
                    position = index + 1,
                    title = getString(R.string.order_store, it.referencePointName),
                    isLastItem = index == orders.size - 1
                )
            )
        }
        }
    }

    /**
     * Reads only the first current order, so the bundle must hold at least one.
     */
    private fun bindOrderDetails(){

        val currentOrder = orderBundle.getCurrentOrders()[0]
        val userName = "${currentOrder.applicationUserDetail?.firstName} " +
                "${currentOrder.applicationUserDetail?.lastName}"

            binding.customerName.text = userName

        binding.paymentMethodView.text = currentOrder.paymentMethod

    }

    private fun setupViews() {

        // setBundleModel is skipped when the arguments carried no bundle.
        if (::orderBundle.isInitialized) binding.setBundleModel(orderBundle)

        binding.messageView.text = message ?: ""
        // Opens the splash screen first when the app was in the background, runs the take callback
        // only in details-only mode, and dismisses in every case.
        binding.takeButton.setOnClickListener {
            if (inBackground) {
                openSplash()
            }
            if (showOnlyDetails) {
                onTakeCallback?.invoke()
            }
            dismiss()
        }
        binding.ordersRecycler.adapter = adapter

        // The details button appears only when the remote flag is on and the last character of the
        // first order id is in the comma-separated list. With "1,5", id "A15" shows it and "A17"
        // hides it; an empty setting splits to [""], which matches no character.
        val visible = RemoteConfig.getBoolean("show_notification_details", false)
        val keys = RemoteConfig.getString("last_order_digit_to_show_notification_details") ?: ""
        val values = keys.split(",")

        if (showOnlyDetails) {
            binding.takeButton.setText(R.string.orders_take_order)
        } else {
            orderBundle.getOrderIds().firstOrNull()?.let {
                binding.buttonDetails.visibility =
                    if (visible && values.contains(it.last().toString())) View.VISIBLE else View.GONE
            }
        }
        binding.backButton.setOnClickListener {
            if (showOnlyDetails) {
                dismiss()
            } else {
                setDetailsMode(false)
            }
        }
        binding.buttonDetails.setOnClickListener {
            setDetailsMode(true)
        }
    }

    /**
     * Installs a new adapter for the mode and toggles the panels. It sets detailsShown before
     * bindOrders, which reads it to choose the item list.
     */
    private fun setDetailsMode(showDetails: Boolean) {
        adapter = if (showDetails) {
            GenericAdapter { parent, _ ->
                LayoutItemView(parent.context)
            }
        } else {
            GenericAdapter { parent, _ ->
                BindableItemView(parent.context)
            }
        }
        binding.ordersRecycler.adapter = adapter
        binding.details.visibility = if (showDetails) View.VISIBLE else View.GONE
        binding.orderInfo.visibility = if (showDetails) View.GONE else View.VISIBLE
        binding.buttonDetails.visibility = if (showDetails) View.GONE else View.VISIBLE
        detailsShown = showDetails
        bindOrders(orderBundle)
    }

    private fun openSplash() {
        val openMainActivity = Intent(requireContext(), SplashActivity::class.java)
        openMainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(openMainActivity)
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        mediaNotification.play()
        // Blocks dismissal by back press and outside touch, so the dialog closes only through its
        // buttons.
        isCancelable = false
        setupViews()
    }

    override fun dismiss() {
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw
        // IllegalStateException.
        dismissAllowingStateLoss()
    }

    companion object {

        private const val KEY_ORDER_BUNDLE = "key_order_bundle"
        private const val KEY_APP_IN_BACKGROUND = "key_app_in_background"
        private const val KEY_SHOW_ONLY_DETAILS = "show_only_details"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(AutoTakeOrderViewModel::class.java)
        // A missing flag counts as false.
        inBackground = arguments?.getBoolean(KEY_APP_IN_BACKGROUND) ?: false

        arguments?.let { bundle ->
            bundle.getParcelable<OrderBundle>(KEY_ORDER_BUNDLE)?.let { bundle ->
                orderBundle = OrderBundleViewModel(bundle)
                bindOrders(orderBundle)
                orderViewModel.trackEvent(orderBundle, AutoTakeDialog::class.java.simpleName)
            }
        }
        showOnlyDetails = (arguments?.getBoolean(KEY_SHOW_ONLY_DETAILS)).booleanOrFalse()
        // Runs after orderBundle is set from the arguments, because setDetailsMode rebinds through
        // bindOrders, which needs it.
        setDetailsMode(showOnlyDetails)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Stops the sound and notifies the caller before the framework's own dismissal handling.
        mediaNotification.stop()
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
