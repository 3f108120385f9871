/*
 * Shows a debt-payment screen for a selected point, with a warnings list, numbered payment steps
 * and the debt amount. The data comes from a DebtPaymentViewModel shared with the host activity,
 * through several LiveData streams. When a point is selected, the fragment sets the navigation
 * status and fills the address fields. Payment info then triggers loadInstructions, and its
 * response fills both lists. A QR value redraws the steps. The navigation status decides whether
 * the warnings block or the instructions header is shown. The buttons either finish the activity
 * or hand off to the finances screen.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.enums.DebtNavigationStatus
import com.valvavan.rennenia.network.models.DebtPointInstructions
import com.valvavan.rennenia.network.models.Instructions
import com.valvavan.rennenia.network.models.InstructionsView
import com.valvavan.rennenia.network.models.WarningItems
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.generic.InfoDebtPayment
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.InstructionsDebtPointAdapter
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentDebtPaymentInstructionsBinding
import unnamed.WarningItemView
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.formatPrice
import unnamed.formattedEur
import unnamed.fragmentViewBinding

class InstructionsDebtPaymentFragment : BaseScreenFragment() {

    private val binding: FragmentDebtPaymentInstructionsBinding by fragmentViewBinding(R.layout.fragment_debt_payment_instructions)
    private lateinit var viewModel: DebtPaymentViewModel
    /**
     * Last instruction list received, kept so flowQR can rebuild the steps after the QR value
     * changes.
     */
    private var instructions: List<Instructions>? = null

    private val warningAdapter = GenericAdapter { parent, viewType ->
        WarningItemView(parent.context)
    }

    /**
     * Each item view gets the warnings and instructions containers plus the lifecycle scope. The
     * binding is only read when a row is created, after the view exists.
     */
    private val instructionsAdapter = GenericAdapter { parent, viewType ->
        InstructionsDebtPointAdapter(
            parent.context,
            binding.warningItems,
            binding.paymentInstructions,
            lifecycleScope
        )
    }
    /**
     * Starts true and is recomputed each time a warnings response arrives.
     */
    private var noWarnings = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Adapters are attached before any observer is registered, so the first data delivered
        // always has a list to land in.
        setupViews()
        initViewModel()
        setupListeners()

        return binding.root
    }

    private fun setupViews() {
        binding.promoText.text = getString(R.string.balance_debt_limit)
        binding.discountText.text = getString(R.string.balance_debt_total)
        binding.suggestionsList.adapter = instructionsAdapter
        binding.suggestionsList.isNestedScrollingEnabled = false
        binding.extrasList.adapter = warningAdapter
        binding.extrasList.isNestedScrollingEnabled = false
    }

    private fun initViewModel() {
        val factory: ViewModelProvider.Factory =
            ValvavanApplication.instance
                .viewModelFactory
        // The ViewModel is scoped to the activity, so other fragments of the same activity see the
        // same instance and its LiveData values.
        viewModel = ViewModelProvider(requireActivity(), factory)[DebtPaymentViewModel::class.java]
        binding.lifecycleOwner = this
        viewModel.getNavigationStatusLiveData().observe(viewLifecycleOwner, ::manageVisibilityFromNavigationState)
        // The QR request starts after the navigation observer is registered and before the data
        // observers.
        viewModel.requestPayQrCode()
        viewModel.getSelectedPointLiveData().observe(viewLifecycleOwner, ::flowDebtDeliveryInstructions)
        viewModel.getInstructionsLiveData().observe(viewLifecycleOwner, ::handleInstructionResponse)
        viewModel.getDistanceLiveData().observe(viewLifecycleOwner, ::flowDebtAmount)
        viewModel.getToastLiveData().observe(viewLifecycleOwner, ::flowQR)
        viewModel.getPaymentInfoLiveData().observe(viewLifecycleOwner, ::flowInfoDebt)
    }

    // Keeps a negative balance as it is; any other value is shown as zero.
    private fun negativeOrZero(value: Double): Double = if (value < 0) value else 0.0

    private fun handleInstructionResponse(
        instructions: DebtPointInstructions
    ) {
        showWarningItems(instructions.warningItems)
        showInstructions(instructions.instructions)
        // Stored after rendering; flowQR reuses this list rather than the response object.
        this.instructions = instructions.instructions
    }

    private fun flowDebtDeliveryInstructions(info: DebtPointInfo?) {
        info?.let {
            // Type 1 opens on the warnings step. Any other value, including a null type, goes
            // straight to instructions.
            when (it.basicPointInfo.type?.toInt()) {
                1 -> viewModel.setNavigationStatus(DebtNavigationStatus.WARNING)
                else -> viewModel.setNavigationStatus(DebtNavigationStatus.INSTRUCTIONS)
            }

            with(binding) {
                // The physical-description block is shown only for type 2 and hidden for every
                // other type, null included.
                descriptionPhysicalContainer.visibility =
                    if (it.basicPointInfo.type?.toInt() == 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                unitPriceText.text = getString(R.string.debt_title_address)
                addressText.text = it.basicPointInfo.address
                summaryLabel.text = getString(R.string.debt_payment_partnership)
                summaryValue.text = it.basicPointInfo.surface
                nameText.text = getString(R.string.copy_payment_method)
                brandText.text =
                    it.basicPointInfo.paymentType ?: getString(R.string.debt_payment_cashier_payment_type)
                originalPriceText.text = getString(R.string.debt_payment_amount_to_pay)
                stockText.text = getString(R.string.debt_payment_this_amount)
                unitPriceText.text = getString(R.string.debt_title_address)

                // Type 1 gets the account-status text. Every other type restores the default limit
                // text set in setupViews.
                when (it.basicPointInfo.type?.toInt()) {
                    1 -> promoText.text = getText(R.string.debt_payment_account_status)
                    else -> promoText.text = getText(R.string.balance_debt_limit)
                }
            }
        }
    }

    private fun flowInfoDebt(payment: InfoDebtPayment?) {
        payment?.let {
            // Reads the currently selected point. When none is selected yet, the surface falls
            // back to orEmpty.
            val surface = viewModel.getSelectedPointLiveData().value?.basicPointInfo?.surface
            // Each payment-info update triggers a new instructions load, which later reaches
            // handleInstructionResponse.
            viewModel.loadInstructions(surface.orEmpty(), it.debt.doubleOrZero())
            with(binding) {
                // A debt of -12.5 is passed as -12.5, while a debt of 30.0 is passed as 0.0.
                descriptionText.text = formatPrice(negativeOrZero(it.debt), true)
                // Only the two listed status strings get their own icon and message. Any other
                // string, unknown ones included, shows the no-debt state.
                when (it.getTypeDebtStatus()) {
                    "no_orders_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_balance_forbidden_bar_red)
                        quantityText.text = getString(R.string.balance_no_orders)
                    }

                    "no_cash_status" -> {
                        imageViewIcon.setImageResource(R.drawable.ic_balance_dollar_bar_yellow)
                        quantityText.text = getString(R.string.balance_no_cash_orders)
                    }

                    else -> {
                        imageViewIcon.setImageResource(R.drawable.ic_balance_hand_like_no_color)
                        quantityText.text = getString(R.string.balance_no_debt)
                    }
                }
            }
        }
    }

    private fun flowDebtAmount(debt: Double?) {
        debt?.let {
            // A null amount leaves the previous text on screen.
            binding.debtAmountText.text = it.formattedEur()
        }
    }

    private fun showWarningItems(warnings: List<WarningItems?>?) {
        // Only an empty list counts as no warnings. In that case the understood button is disabled
        // and the screen moves to INSTRUCTIONS. Null entries are dropped before display.
        noWarnings = warnings?.isEmpty().booleanOrFalse()
        warningAdapter.setItems(
            warnings?.filterNotNull()?.map {
                GenericItemAbstract(it)
            }.orEmpty()
        )
        binding.buttonUnderstood.isEnabled = !noWarnings
        if (noWarnings) {
            viewModel.setNavigationStatus(DebtNavigationStatus.INSTRUCTIONS)
        }
    }

    private fun flowQR(qr: String?) {
        qr?.let {
            // The emitted value itself is not used. Rebuilding picks up the new toast value that
            // each InstructionsView reads.
            showInstructions(instructions)
        }
    }

    private fun showInstructions(
        instructions: List<Instructions>?
    ) {
        // Both exit buttons are enabled only when there is at least one step. A null list also
        // skips the adapter update, so the old items stay.
        binding.buttonFinishOperation.isEnabled = !instructions.isNullOrEmpty()
        binding.buttonMyFinances.isEnabled = !instructions.isNullOrEmpty()
        instructions?.run {
            // Steps are numbered from 1, so the item at index 0 is shown as step 1. The current
            // toast value is captured once, when the list is built.
            instructionsAdapter.setItems(mapIndexed { index: Int, instructions: Instructions ->
                GenericItemAbstract(
                    InstructionsView(
                        index + 1,
                        instructions.video,
                        instructions.text,
                        viewModel.getToastLiveData().value
                    )
                )
            })
        }
    }

    private fun manageVisibilityFromNavigationState(status: DebtNavigationStatus) {
        // Statuses other than WARNING and INSTRUCTIONS leave the warnings block and header
        // unchanged.
        when (status) {
            DebtNavigationStatus.WARNING -> {
                with(binding) {
                    warningItems.visibility = View.VISIBLE
                    headerText.text = getString(R.string.debt_payment_notice)
                }
            }

            DebtNavigationStatus.INSTRUCTIONS -> {
                with(binding) {
                    warningItems.visibility = View.GONE
                    headerText.text = getString(R.string.debt_payment_instructions_text)
                }
            }

            else -> {}
        }
    }

    private fun setupListeners() {
        binding.buttonUnderstood.setSingleClickListener {
            viewModel.setNavigationStatus(DebtNavigationStatus.INSTRUCTIONS)
        }

        binding.imageViewBack.setSingleClickListener {
            // The fragment closes only if the ViewModel runs this callback.
            viewModel.proceedWithNavigation { close() }
        }

        binding.buttonFinishOperation.setSingleClickListener {
            activity?.finish()
        }

        binding.buttonMyFinances.setSingleClickListener {
            activity?.finish()
            // The host activity is finished first, then the finances activity is started from this
            // fragment.
            startActivityFromModel(
                StartActivityModel(
                    NewFinancesActivity::class.java
                )
            )
        }
    }
}
