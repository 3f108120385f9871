/*
 * Shows the debts carried in a parcelable model as a list of cards under a styled three-part
 * notice. newInstance stores the model in the fragment arguments, and onCreateView reads it back
 * into debtResponse before calling initView. initView reads debtResponse, so it must run only
 * after that assignment. The accept button closes the hosting activity.
 */
package com.valvavan.rennenia.ui.fragments.order

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.color
import com.valvavan.components.ui.debtFlow.TypesComposeDebtFlow
import com.valvavan.rennenia.network.models.debtFlow.DebtFlowResponseModel
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.DebtModel
import unnamed.MethodMarker
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding
import unnamed.formatPrice
import unnamed.FragmentEarningsDebtOrderDetailBinding

class EarningsAndDebtOrderDetailFragment : BaseScreenFragment() {
    private val binding by fragmentViewBinding<FragmentEarningsDebtOrderDetailBinding>(R.layout.fragment_earnings_debt_order_detail)
    /**
     * Set only in onCreateView, and read only by initView, which runs after it is set.
     */
    private lateinit var debtResponse: DebtFlowResponseModel

    companion object {
        @MethodMarker
        fun newInstance(data: DebtFlowResponseModel): EarningsAndDebtOrderDetailFragment{
            val fragment = EarningsAndDebtOrderDetailFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCreateView.
            bundle.putParcelable("KEY_EARNINGS_DEBT_DATA", data)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun initView(){
        binding.buttonAccept.setSingleClickListener {
            // Finishes the whole activity rather than only removing this fragment.
            activity?.finish()
        }
        // Joins three strings. The middle one is bold in the warning color, and the other two use
        // content_C.
        binding.paymentMethod.text = SpannableStringBuilder().apply {
            color(resources.getColor(R.color.content_C)) { append(getString(R.string.earnings_and_debt_pending_actions)) }

            bold { color(resources.getColor(R.color.primary_warning)) { append(getString(R.string.earnings_and_debt_pending_actions_2)) } }

            color(resources.getColor(R.color.content_C)) { append(getString(R.string.earnings_and_debt_pending_actions_3)) }
        }

        // A null debts list gives an empty list. Cards are numbered from one, so index 0 is
        // labelled "1 - storeName". The status text and the cancelled flag both treat CANCELED and
        // CANCELLED as cancelled, and any other state counts as delivered.
        binding.courierUnreadMessagesUtil.setModel(debtResponse.debts.orEmpty().mapIndexed{ index, debt ->
            DebtModel(
                debt.debtValue.formatPrice(),
                debt.orderId.orEmpty(),
                if(debt.orderState != TypesComposeDebtFlow.CANCELED.value && debt.orderState != TypesComposeDebtFlow.CANCELLED.value) getString(R.string.earnings_and_debt_delivered) else getString(R.string.earnings_and_debt_cancelled),
                debt.orderState == TypesComposeDebtFlow.CANCELED.value || debt.orderState == TypesComposeDebtFlow.CANCELLED.value,
                debt.payDebt,
                debt.reason.orEmpty(),
                debt.returnProducts.booleanOrFalse(),
                getString(R.string.earnings_and_debt_order_store_name, "${index+1} - ${debt.storeName}"),
                debt.toolTipReason,
                getString(R.string.earnings_and_debt_order_id),
                getString(R.string.earnings_and_debt_debt_amount),
                getString(R.string.earnings_and_debt_reason),
                getString(R.string.earnings_and_debt_to_pay),
                getString(R.string.earnings_and_debt_pay_section),
                getString(R.string.earnings_and_debt_return),
                getString(R.string.earnings_and_debt_return_section)
            )
        })
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // If the model is missing, debtResponse stays unset and initView is skipped, so the view
        // is returned without its text, list or button handler.
        arguments?.getParcelable<DebtFlowResponseModel>("KEY_EARNINGS_DEBT_DATA")?.let {
            debtResponse = it
            initView()
        }
        return binding.root
    }
}
