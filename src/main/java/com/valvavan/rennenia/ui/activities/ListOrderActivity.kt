/*
 * Shows the orders of one order group in a list and sends the user on to add a product to
 * whichever order they pick. onCreate runs setupViewModel, which creates SelectOrderViewModel,
 * subscribes to it and loads the group named by the "group_id" extra, and then runs setupViews.
 * Items from the view model reach the adapter through subscribeToOrders and setItems. Each row's
 * action looks the order up again by id and opens either the scanner or the order detail screen,
 * both launched for a result.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivitySelectOrderBinding
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import com.valvavan.rennenia.ui.viewModels.SelectOrderViewModel
import com.valvavan.storekeeper.R
import unnamed.OrderReviewChangeView
import unnamed.activityViewBinding
import unnamed.confirmProductModel
import unnamed.orderActionModel
import unnamed.scanProductActivity

open class ListOrderActivity : BaseActivity() {
    open val binding: ActivitySelectOrderBinding by activityViewBinding(R.layout.activity_select_order)

    /**
     * Assigned in setupViewModel; every row action, observer and launch helper reads it, so none
     * of them may run before onCreate.
     */
    protected lateinit var viewModel: SelectOrderViewModel

    /**
     * Read lazily, on first use in setupViews; with no extra the toolbar falls back to the app
     * name.
     */
    private val titleRes by lazy { intent.getIntExtra("SELECT_ORDER_TITLE", R.string.app_name) }
    private val subtitleRes by lazy { intent.getIntExtra("SELECT_ORDER_SUB_TITLE", R.string.select_order_for_help) }

    private val adapter: GenericAdapter = GenericAdapter { parent, _ ->
        OrderReviewChangeView(parent.context).apply {
            // Only the order id leaves the row; launchAddProductView fetches the current Order
            // from the view model by that id.
            setOnActionListener { order -> launchAddProductView(order.orderId) }
        }
    }

    /**
     * subscribeToOrders reads the lateinit viewModel, so this override only works once
     * setupViewModel has assigned it.
     */
    override fun subscribeViewModel(viewModel: GeneralViewModel, view: View?) {
        super.subscribeViewModel(viewModel, view)
        subscribeToOrders()
    }

    open fun setupViewModel() {
        val factory = ValvavanApplication.instance.appComponent.viewModelFactory
        val provider = ViewModelProvider(this, factory)
        viewModel = provider.get(SelectOrderViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        val orderGroupId = intent.getStringExtra("group_id")

        // A missing "group_id" extra is passed on as an empty string instead of null.
        viewModel.loadOrderGroup(orderGroupId ?: "")
    }

    open fun setupViews() {
        binding.layoutToolbar.toolbar.title = resources.getString(titleRes)
        binding.subtitle.text = resources.getString(subtitleRes)

        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Nothing is launched when findOrder returns null. With skipScanner false and a
     * scanner-capable order the scanner opens and eanCode is ignored; otherwise the detail screen
     * gets eanCode.
     */
    protected fun launchAddProductView(
            orderId: String,
            eanCode: String? = null,
            skipScanner: Boolean = false
    ) {
        val order = viewModel.findOrder(orderId)

        order?.let {
            if (it.isScannerAvailable && !skipScanner) {
                openScanner(it)
            } else {
                openOrderDetail(it, eanCode)
            }
        }
    }

    /**
     * A null model launches nothing; a null eanCode becomes an empty string, and the origin is
     * always recorded as a scanner success.
     */
    protected fun launchConfirmProduct(orderId: String, model: ProductModel?, eanCode: String?) {
        model?.let {
            val intent = confirmProductModel(ConfirmProductDataModel(
                    orderId,
                    productToConfirm = model,
                    eanScanned = eanCode ?: "",
                    origin = PickingAnalyticsEvents.PickingEvent.SCANNER_SUCCESS
            ))

            launchActivityWithResult(intent)
        }
    }

    private fun openOrderDetail(order: Order, eanCode: String?) {
        launchActivityWithResult(orderActionModel(order, eanCode))
    }

    private fun openScanner(order: Order) {
        // 10013 is the request code for the scanned product result
        val intent = scanProductActivity(ScannerIntentData.createAddProduct(
                order.id,
                order.currentStoreId.toString(),
                order.user.firstName
        ), 10013)

        launchActivityWithResult(intent)
    }

    /**
     * Open so subclasses can reshape or filter the items before they reach the adapter.
     */
    open fun setItems(items: List<GenericItemAbstract>) {
        adapter.setItems(items)
    }

    open fun subscribeToOrders() {
        viewModel.getItems().observe(this) {
            setItems(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupViews()
    }
}
