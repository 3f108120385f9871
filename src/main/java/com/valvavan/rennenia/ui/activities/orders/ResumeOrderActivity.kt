/*
 * Shows a read-only summary of the order named by the "order_id" extra and hides the order details
 * section. For each non-null order the view model emits, it fills the header with the client's
 * short name, order colour, a call action and a storekeeper request action. It then rebuilds the
 * billing rows beneath, skipping any field that is empty.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.ActivityResumeOrderBinding
import unnamed.DetailInfoOrderModel
import unnamed.ItemRowView
import unnamed.OrderTypeUtils
import unnamed.ResumeOrderHeaderModel
import com.valvavan.rennenia.viewModels.order.BaseResumeOrderViewModel
import unnamed.activityViewBinding
import unnamed.dialPhone
import unnamed.setMargins

class ResumeOrderActivity : BaseActivity() {

    private val binding: ActivityResumeOrderBinding by activityViewBinding(R.layout.activity_resume_order)
    private lateinit var viewModel: BaseResumeOrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[BaseResumeOrderViewModel::class.java]
        // A missing extra is passed on as an empty string rather than closing the screen.
        viewModel.initData(intent.getStringExtra("order_id") ?: "")
        setContentView(binding.root)
        subscribeViewModelEvents()
        setupToolbar(binding.toolbar)
        hideOrderDetails()
    }

    private fun hideOrderDetails() {
        binding.imageViewReportFlag.visibility = View.GONE
        binding.orderDetailsContainer.visibility = View.GONE
        binding.textViewOrderDetailsTitle.visibility = View.GONE
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel,binding.root)
        // Null emissions are ignored; each non-null order redraws both the header and the billing
        // rows.
        viewModel.getOrderData().observe(this, {
            it?.let { order ->
                addClientInfo(order)
                addBillingInfo(order)
            }
        })
    }

    private fun addClientInfo(order: Order) {
        // Address and fidelity stay null. The first lambda dials the user's phone and the second
        // posts a storekeeper request through the view model.
        binding.orderHeader.bind(
            ResumeOrderHeaderModel(
                clientName = order.user.shortName,
                clientAddress = null,
                clientFidelity = null,
                orderColor = order.orderColor,
                {
                    dialPhone(order.user.phone)
                }, {
                    viewModel.postStorekeeperRequest()
                })
        )
    }

    private fun addBillingInfo(order: Order) {
        val layout = binding.layoutHeader
        // Clearing the layout first keeps a repeated order emission from duplicating rows.
        layout.removeAllViews()
        addInfoRow(layout, R.string.copy_client_full_name, order.user.completeName)
        addInfoRow(layout, R.string.register_email, order.user.email)
        addInfoRow(layout, R.string.copy_client_identification, order.user.identification)
        val paymentMethod = OrderTypeUtils.getPaymentMethodText(this, order.paymentMethod)
        addInfoRow(layout, R.string.copy_payment_method, paymentMethod)
    }

    /**
     * Empty values add no row; for example, an order with an empty email shows only three rows.
     */
    private fun addInfoRow(layout: LinearLayout, title: Int, message: String) {
        if (message.isEmpty()) return

        ItemRowView(this).also {
            it.bindItem(
                DetailInfoOrderModel(
                    titleResource = title,
                    description = message
                )
            )
            // Each row gets a standard bottom margin so stacked rows stay spaced apart.
            it.setMargins(
                bottom = it.resources.getDimensionPixelSize(R.dimen.spacing_standard)
            )
            layout.addView(it)
        }
    }
}
