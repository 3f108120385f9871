/*
 * Shows an earnings summary for an order flow, using a parcelable "KEY_EARNINGS_DEBT_DATA" extra.
 * If the extra is missing, the activity finishes. A boolean "SUCCESS" extra, defaulting to false,
 * swaps in a congratulation icon, title and subtitle. The total, effort and tip amounts and the
 * completed-out-of-total order count are filled from the response. The accept button opens a
 * detail fragment when debts are present and otherwise closes the activity.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.os.Bundle
import android.view.View
import com.valvavan.rennenia.databinding.ActivityEarningsDebtOrderInformationBinding
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.fragments.order.EarningsAndDebtOrderDetailFragment
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import unnamed.doubleOrZero
import unnamed.formattedEur
import unnamed.setImageResourceTinted

class EarningsAndDebtOrderInformationActivity : BaseActivity() {
    private val binding by activityViewBinding<ActivityEarningsDebtOrderInformationBinding>(R.layout.activity_earnings_debt_order_information)

    /**
     * Assigned in onCreate before initView, and the accept handler reads it later, so it is always
     * set by the time it is used.
     */
    private lateinit var debtResponse: DebtFlowResponseModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = this.intent.getParcelableExtra<DebtFlowResponseModel>("KEY_EARNINGS_DEBT_DATA")

        if (data != null) {
            this.debtResponse = data

            // When the extra is absent this is false, and the layout keeps its own icon and texts.
            val success =
                    this.intent.getBooleanExtra("SUCCESS", false)

            initView(success)
        } else {
            finish()
        }

    }

    private fun initView(isSuccess: Boolean) {
        binding.buttonAccept.setSingleClickListener {
            // Both a null and an empty debt list lead straight to finish.
            if (!this.debtResponse.debts.isNullOrEmpty()) {
                showDetailFragment()
            } else {
                finish()
            }
        }

        if (isSuccess) {
            binding.imageViewIcon.setImageResourceTinted(R.drawable.ic_congrats_earnings, 0)
            binding.textViewTitle.text = getString(R.string.earnings_and_debt_order_finished)
            binding.textViewSubtitle.text = getString(R.string.earnings_and_debt_order_finished_title)
        }

        // earnings may be null; the safe-call chain passes null on to doubleOrZero instead of
        // throwing.
        binding.textViewTotal.text = debtResponse.earnings?.total.doubleOrZero().formattedEur()
        binding.textViewEffort.text = debtResponse.earnings?.effort.doubleOrZero().formattedEur()
        binding.textViewTip.text = debtResponse.earnings?.tip.doubleOrZero().formattedEur()
        // The format arguments are the completed count first and the total count second.
        binding.textViewOrders.text = getString(R.string.earnings_and_debt_out_of, debtResponse.completeOrders, debtResponse.totalOrders)
    }

    private fun showDetailFragment() {
        // The container is made visible before the fragment is added into it.
        binding.container.visibility = View.VISIBLE
        addFragment(EarningsAndDebtOrderDetailFragment.newInstance(debtResponse), binding.container.id, true)
    }
}
