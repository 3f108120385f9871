/*
 * Shows the detail of one debt entry on a screen inflated from ReviewDetailBinding. The detail is
 * stored by setFinanceDebtDetailView, and once onViewCreated runs, populateViews copies it into
 * text, icon, title and row visibility. A debt with a zero or absent orderId switches the title,
 * icon and support text, and hides both buttons. Both buttons report to onClick, which either runs
 * the action passed to the constructor or starts a support activity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances

/**
 * The detail must be set through setFinanceDebtDetailView before the view is created, otherwise
 * every field shows its empty or zero default. The default action gives the no-argument
 * constructor the fragment manager needs to re-create the fragment.
 */
class FinanceDebtDetailFragment(action: NoArgFunction<Unit> = {}) : EarningsFragment(), View.OnClickListener {
    // Assigned in onCreateView, so reading binding before that throws
    // UninitializedPropertyAccessException.
    private lateinit var _binding: ReviewDetailBinding
    private var financeDebtDetailView: DebtDetailInfo? = null
    // Invoked only from onClick, when the view with ButtonViewIds.actionButtonId is clicked.
    private val action: NoArgFunction<Unit>

    init {
        this.action = action
    }

    private val binding: ReviewDetailBinding
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ReviewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    private fun populateViews() {
        // A debt with no order behind it is special; a missing detail counts as not special.
        val isSpecial = financeDebtDetailView != null && (financeDebtDetailView?.debtInfo?.orderId ?: 0L) == 0L
        val orderDebt = financeDebtDetailView?.debtInfo

        if (isSpecial) {
            requireActivity().setTitle(StringResourceIds.noServiceInfo)
            binding.imageView.setImageResource(IconResourceIds.primaryIcon)
        } else {
            requireActivity().setTitle(StringResourceIds.debtDetail)
            // A missing typeTrx becomes an empty string, which mapCategoryToIcon maps to
            // defaultIcon.
            val category = financeDebtDetailView?.typeTrx.orEmpty()
            binding.imageView.setImageResource(mapCategoryToIcon(category))
        }

        binding.textViewDetail.setText(financeDebtDetailView?.description.orEmpty())
        // A missing total is shown as a formatted zero.
        binding.textViewEarnings.setText(financeDebtDetailView?.total.orZero().formatPrice())
        binding.textViewStatus.setText(financeDebtDetailView?.date.orEmpty())
        binding.textViewDebt.setText(financeDebtDetailView?.secondDescription.orEmpty())

        val orderId = orderDebt?.orderId
        // The text is set even when orderId is absent, but the next two lines hide the row when
        // orderId is null, zero or negative.
        binding.textViewOrderId.setText(orderId.toString())
        binding.textViewTitleOrderId.setVisibility(if (orderId.orZero() > 0) View.VISIBLE else View.GONE)
        // The value row copies the title's visibility, so the title must be set first.
        binding.textViewOrderId.setVisibility(if (binding.textViewTitleOrderId.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)

        val orderName = orderDebt?.store
        // A null or empty store hides both the title and the value.
        binding.textViewTitleOrderName.setVisibility(if ((orderName?.length ?: 0) > 0) View.VISIBLE else View.GONE)
        binding.textViewOrderName.setVisibility(if (binding.textViewTitleOrderName.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        binding.textViewOrderName.setText(orderName)

        binding.textViewOrderCategory.setText(orderDebt?.typeMethod)
        binding.textViewOrderCategory.setVisibility(if ((orderDebt?.typeMethod?.length ?: 0) > 0) View.VISIBLE else View.GONE)

        // Unlike the other rows, the category value decides first and its title follows.
        binding.textViewTitleCategory.setVisibility(if (binding.textViewOrderCategory.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)

        val orderDate = orderDebt?.createdAt
        binding.textViewTitleOrderDate.setVisibility(if ((orderDate?.length ?: 0) > 0) View.VISIBLE else View.GONE)
        binding.textViewOrderDate.setVisibility(if (binding.textViewTitleOrderDate.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)

        binding.textViewOrderDate.setText(orderDate)

        // The source row shows only when fundBalance is non-empty.
        binding.textViewTitleSource.setVisibility(if ((financeDebtDetailView?.fundBalance?.length ?: 0) > 0) View.VISIBLE else View.GONE)
        binding.textViewSource.setVisibility(if (binding.textViewTitleSource.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        binding.textViewSource.setText(financeDebtDetailView?.fundBalance.orEmpty())

        // In the non-special branch, textViewSupportInfo keeps whatever text the layout gave it.
        if (isSpecial) {
            binding.textViewSupportInfo.setText(getString(StringResourceIds.noServiceSupportInfo))
            binding.buttonWithSupport.setVisibility(View.GONE)
            binding.buttonShowPointPay.setVisibility(View.GONE)
        } else {
            binding.buttonWithSupport.setVisibility(View.VISIBLE)
            binding.buttonShowPointPay.setVisibility(View.VISIBLE)
        }

        binding.textViewGeneratedDebt.setText(orderDebt?.amount.orZero().formatPrice())

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        binding.buttonShowPointPay.setOnClickListener(this)
        binding.buttonWithSupport.setOnClickListener(this)
    }

    // Matching ignores case, so "Turbo" gives turboIcon, while an unknown or empty category gives
    // defaultIcon.
    private fun mapCategoryToIcon(category: String): Int {
        return when (category.lowercase()) {
            "valvavan_favor" -> IconResourceIds.favorIcon
            "restaurants" -> IconResourceIds.restaurantsIcon
            "valvavan_cash" -> IconResourceIds.cashIcon
            "valvavan_pay" -> IconResourceIds.payIcon
            "turbo" -> IconResourceIds.turboIcon
            "sampling" -> IconResourceIds.samplingIcon
            else -> IconResourceIds.defaultIcon
        }
    }

    // Only stores the reference, so a call after onViewCreated leaves the shown values unchanged.
    fun setFinanceDebtDetailView(view: DebtDetailInfo) {
        this.financeDebtDetailView = view
    }

    override fun onClick(view: View) {
        // Clicks on any other id do nothing.
        when (view.getId()) {
            ButtonViewIds.actionButtonId -> action()
            // The support activity is resolved by the action string alone.
            ButtonViewIds.supportButtonId -> startActivity(Intent("NoLiveSupportActivity"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(requireActivity(), viewModelFactory).get(ViewModelFinances::class.java)
    }
}
