/*
 * Shows the earnings of a closed order that arrives as a parcelable "key_order" extra. If the
 * extra is missing, the activity finishes at once without setting a result. Otherwise initView
 * attaches the list and buttons, and initViewModel loads the order and observes two streams. The
 * information stream rebuilds the list, and the retry stream shows a no-information message. Both
 * the accept and close buttons return viewModel.orderClosed under the same "key_order" key with
 * RESULT_OK.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.ActivityClosedOrderInformationBinding
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ClosedOrderInformationModel
import com.valvavan.rennenia.ui.itemsView.orders.closedOrderInformation.ItemSeeMoreView
import com.valvavan.rennenia.viewModels.order.ClosedOrderInformationViewModel
import com.valvavan.storekeeper.R
import unnamed.EarningsItemView
import unnamed.TextPairItemView
import unnamed.activityViewBinding

class ClosedOrderInformationActivity : BaseActivity() {
    private val binding by activityViewBinding<ActivityClosedOrderInformationBinding>(R.layout.activity_closed_order_information)

    private lateinit var viewModel: ClosedOrderInformationViewModel

    private val checkoutAdapter by lazy {
        GenericAdapter { parent, viewType ->
            createItemView(parent, viewType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val order = this.intent.getParcelableExtra<Order>("key_order")

        // initView runs before initViewModel, but its click handlers read viewModel only when
        // tapped, after onCreate has assigned it.
        if (order != null) {
            initView()
            initViewModel(order)
        } else {
            finish()
        }
    }

    fun initViewModel(order: Order) {
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
        )[ClosedOrderInformationViewModel::class.java]

        viewModel.loadOrder(order)

        subscribeViewModel(viewModel, binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Each emitted model replaces the whole list through loadView.
        viewModel.getInformationLiveData().observe(this, Observer {
            loadView(it)
        })

        // On retry, the old list items stay as they are; only the message and the refresh spinner
        // change.
        viewModel.getRetryLiveData().observe(this, Observer {
            binding.textViewNoInformation.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    /**
     * Both rows carry the same earnings object and differ only in view type. For example, revise =
     * false gives two rows (17003 and 17004), while revise = true gives just the 17003 row.
     */
    private fun loadView(model: ClosedOrderInformationModel) {
        binding.swipeRefreshLayout.isRefreshing = false
        // Hides a no-information message left by an earlier retry emission.
        binding.textViewNoInformation.visibility = View.GONE

        val checkouts = ArrayList<GenericItemAbstract>()

        checkouts.add(GenericItemAbstract(model.earnings, 17003))

        if (!model.earnings.revise) {
            checkouts.add(GenericItemAbstract(model.earnings, 17004))
        }

        checkoutAdapter.setItems(checkouts)
    }

    // 17003 and 17004 are the view types added in loadView
    private fun createItemView(parent: ViewGroup, i: Int): GenericItemView<*> {
        return when (i) {
            17003 -> EarningsItemView(parent.context)

            17004 -> ItemSeeMoreView(parent.context)

            else -> TextPairItemView(parent.context)
        }
    }

    fun initView() {
        binding.recyclerView.adapter = checkoutAdapter

        // Both controls run the same result path, so closing and accepting return the same data.
        binding.buttonAccept.setSingleClickListener {
            finishWithResult()
        }

        binding.imageViewClose.setSingleClickListener {
            finishWithResult()
        }
    }

    fun finishWithResult() {
        val intent = Intent()
        // Uses the same key that onCreate reads, so the caller can read the returned order the
        // same way it passed it in.
        intent.putExtra("key_order", viewModel.orderClosed)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
