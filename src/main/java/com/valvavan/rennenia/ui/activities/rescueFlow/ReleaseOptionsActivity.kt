/*
 * Runs a two-step release screen: the user picks which active order to release, then a release
 * reason, and Continue then opens the rescue flow with both choices. onCreate wires the view model
 * observers first, then configureView picks the first step. If there is only one active order, it
 * skips straight to the reasons. Each step asks the view model to load data, and an observer swaps
 * in a matching adapter. Tapping a row stores the chosen order or reason and enables Continue. The
 * fields showingOptions, order and releaseResponse carry these choices between steps.
 */
package com.valvavan.rennenia.ui.activities.rescueFlow

import android.os.Bundle
import android.text.style.TextAppearanceSpan
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.widgets.OutLineProvider
import com.valvavan.rennenia.databinding.ActivityLiberationOptionsBinding
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReleaseOptionsResponse
import com.valvavan.rennenia.network.models.rescueFlow.RescueFlowRequestModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.ReleaseOptionsAdapter
import com.valvavan.rennenia.ui.adapters.ReleaseOrdersAdapter
import com.valvavan.rennenia.viewModels.recueflow.LiberationOptionsViewModel
import com.valvavan.storekeeper.R
import unnamed.TextSpanUtils
import unnamed.activityViewBinding

class ReleaseOptionsActivity : BaseActivity() {

    private val binding: ActivityLiberationOptionsBinding by activityViewBinding(R.layout.activity_liberation_options)
    private lateinit var viewmodel: LiberationOptionsViewModel

    /**
     * True while the list shows release reasons; Continue then launches the rescue flow instead of
     * moving to the reasons step.
     */
    private var showingOptions = false
    private var releaseResponse: ReleaseOptionsResponse? = null
    private var order: Order? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before configureView, which reads the lateinit viewmodel and starts loads whose
        // results only the registered observers display.
        configureViewModels()
        configureView()
    }

    private fun configureView() = with(binding){
        buttonContinue.setSingleClickListener {
            if(showingOptions){
                // If no order has been chosen or found, Continue does nothing.
                order?.let {
                    // Falls back to an empty string when the order belongs to no bundle.
                    val orderBundleId = viewmodel.getOrderBundle(it.id)?.id ?: ""
                    // An in-progress order sends every order id of its bundle (null if the bundle
                    // is missing); any other state sends only this order's id.
                    val listOfIds = if(it.isInProgressState)
                        viewmodel.getOrderBundle(it.id)?.getOrderIds()?.map { id -> id }
                     else arrayListOf(order?.id ?: "")
                    val startActivity = StartActivityModel(
                        RescueFlowActivity::class.java,
                        mapOf(
                            "KEY_DATA_RESCUE_FLOW" to RescueFlowRequestModel(
                                orderBundleId,
                                listOfIds,
                                order?.state ?: "",
                                releaseResponse?.reasonId?: ""
                            )
                        )
                    )
                    launchActivityWithResult(startActivity)
                    finish()
                }

            }else {
                showReleaseOptions()
            }
        }

        itemList.layoutManager = LinearLayoutManager(this@ReleaseOptionsActivity)

        // With a single active order, the order step is skipped: the first active order is taken
        // as the choice and reasons are loaded at once.
        showingOptions = !viewmodel.hasMultipleActiveOrders
        if(!showingOptions){
            showReleaseOrder()
        }else{
            order = viewmodel.getFirstActiveOrder()

            showReleaseOptions()
        }

        rootLayout.outlineProvider = OutLineProvider(scaleX = 1f, scaleY = 1f, yShift = -12)
        configureToolbar()
    }

    private fun configureViewModels() {
        viewmodel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(LiberationOptionsViewModel::class.java)

        viewmodel.orderItemsLiveData.observe(this) { orders ->
            binding.itemList.adapter = ReleaseOrdersAdapter(orders) { orderId ->
                order = viewmodel.findOrderById(orderId)

                binding.buttonContinue.isEnabled = true
            }
        }

        viewmodel.releaseOptionsLiveData.observe(this) {
            // The chosen response supplies the reasonId later passed in RescueFlowRequestModel.
            binding.itemList.adapter = ReleaseOptionsAdapter(it) { _, data ->
                releaseResponse = data

                binding.buttonContinue.isEnabled = true
            }
        }

        subscribeViewModel(viewmodel, binding.root)
    }

    private fun showReleaseOptions() = with(binding){
        headerImage.setImageResource(R.drawable.ic_release)
        subtitleText.text = getText(R.string.release_options_title)
        titleText.text = getText(R.string.release_options_description)

        // Clears the order list so the reasons list stays empty until the load returns; Continue
        // stays disabled until a reason is tapped.
        itemList.adapter = null
        showingOptions = true
        buttonContinue.isEnabled = false

        // The id is null if no order was chosen.
        viewmodel.loadReleaseReasons(order?.id)
    }

    private fun showReleaseOrder() = with(binding) {
        headerImage.setImageResource(R.drawable.ic_logout_release)
        subtitleText.text = getText(R.string.release_order_title)
        titleText.text = getText(R.string.release_order_description)

        // Resets showingOptions so the first Continue press moves to the reasons step.
        showingOptions = false
        buttonContinue.isEnabled = false

        viewmodel.loadOrderItems()
    }

    fun configureToolbar() {
        binding.layoutToolbar.toolbar.apply {
            title = TextSpanUtils.highlightRegex(getString(R.string.release_order_title), "."
                    , TextAppearanceSpan(context, R.style.TextHeadline_Semibold_ContentB))
            setNavigationIcon(R.drawable.ic_icon_general_back)
            // Zeroes the toolbar's start and end insets, and the next line zeroes the gap after
            // the navigation icon.
            setContentInsetsAbsolute(0, 0)
            contentInsetStartWithNavigation = 0
        }

        setupToolbar(binding.layoutToolbar.toolbar)
    }

}
